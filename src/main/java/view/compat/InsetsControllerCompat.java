/*
 * Sets light status and navigation bar appearance and hides the soft keyboard for a window,
 * picking one implementation by SDK level when built. Calls go through impl. From API 30 the
 * WindowInsetsController does the work, with the decor view's visibility bits mirrored when a
 * window is known. Below that, window flags and decor view visibility bits are changed directly.
 * Each level adds only what it overrides, so the ImplBase version applies elsewhere, such as
 * isLightStatusBars returning false below API 23.
 */
package view.compat;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

public final class InsetsControllerCompat {
    public final ImplBase impl;

    public static class Api23Impl extends BaseImpl {
        public Api23Impl(Window window) {
            super(window);
        }

        @Override
        public final boolean isLightStatusBars() {
            // True when the same bit that setLightStatusBars sets is present in the decor view's
            // visibility.
            return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }

        @Override
        public final void setLightStatusBars(boolean z) {
            if (z) {
                // Turning light on clears one window flag and adds another before setting the
                // visibility bit; turning it off only clears the bit and leaves the window flags
                // as they are.
                this.window.clearFlags(67108864);
                this.window.addFlags(Integer.MIN_VALUE);
                addSystemUiFlag(8192);
                return;
            }
            View decorView = this.window.getDecorView();
            // -8193 equals ~8192, so the AND clears just that bit: a visibility of 8196 becomes 4.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
        }
    }

    public static class BaseImpl extends ImplBase {
        public final Window window;

        public BaseImpl(Window window2) {
            this.window = window2;
        }

        @Override
        public final void hide() {
            // i doubles from 1 up to 256, and the mask 8 passes only where i is 8, which asks the
            // input method service to hide the keyboard for the decor view's window token.
            for (int i = 1; i <= 256; i <<= 1) {
                if ((8 & i) != 0) {
                    if (i == 1) {
                        addSystemUiFlag(4);
                    } else if (i == 2) {
                        addSystemUiFlag(2);
                    } else if (i == 8) {
                        ((InputMethodManager) this.window.getContext().getSystemService("input_method")).hideSoftInputFromWindow(this.window.getDecorView().getWindowToken(), 0);
                    }
                }
            }
        }

        /**
         * ORs the bit into the current visibility, so bits already set stay set.
         */
        public final void addSystemUiFlag(int i) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
        }
    }

    public static class ImplBase {
        public void hide() {
            throw null;
        }

        public boolean isLightStatusBars() {
            return false;
        }

        public void setLightNavigationBars(boolean z) {
        }

        public void setLightStatusBars(boolean z) {
        }
    }

    public static final class Api26Impl extends Api23Impl {
        public Api26Impl(Window window) {
            super(window);
        }

        @Override
        public final void setLightNavigationBars(boolean z) {
            if (z) {
                this.window.clearFlags(134217728);
                this.window.addFlags(Integer.MIN_VALUE);
                addSystemUiFlag(16);
                return;
            }
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -17);
        }
    }

    public static final class Api30Impl extends ImplBase {
        public final WindowInsetsController controller;
        public Window window;

        public Api30Impl(WindowInsetsController windowInsetsController) {
            new androidx.collection.SimpleArrayMap<>();
            this.controller = windowInsetsController;
        }

        @Override
        public final void hide() {
            this.controller.hide(8);
        }

        @Override
        public final boolean isLightStatusBars() {
            // Reads the appearance bit from the controller rather than from the decor view.
            return (this.controller.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public final void setLightNavigationBars(boolean z) {
            if (z) {
                // window is set only by the Window constructor, so a controller built from a bare
                // WindowInsetsController skips this mirror step.
                Window window2 = this.window;
                if (window2 != null) {
                    View decorView = window2.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                }
                // setSystemBarsAppearance takes a value and then a mask, so (16, 16) sets that bit
                // and (0, 16) below clears it without touching other appearance bits.
                this.controller.setSystemBarsAppearance(16, 16);
                return;
            }
            Window window3 = this.window;
            if (window3 != null) {
                View decorView2 = window3.getDecorView();
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
            }
            this.controller.setSystemBarsAppearance(0, 16);
        }

        @Override
        public final void setLightStatusBars(boolean z) {
            if (z) {
                Window window2 = this.window;
                if (window2 != null) {
                    View decorView = window2.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                }
                this.controller.setSystemBarsAppearance(8, 8);
                return;
            }
            Window window3 = this.window;
            if (window3 != null) {
                View decorView2 = window3.getDecorView();
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
            }
            this.controller.setSystemBarsAppearance(0, 8);
        }
    }

    @Deprecated
    public InsetsControllerCompat(WindowInsetsController windowInsetsController) {
        this.impl = new Api30Impl(windowInsetsController);
    }

    public InsetsControllerCompat(Window window) {
        int i = Build.VERSION.SDK_INT;
        // API 30 and up get the controller path, 26 to 29 add navigation bar support, 23 to 25
        // handle only the status bar, and on older levels only hide does work.
        if (i >= 30) {
            Api30Impl api30Impl = new Api30Impl(window.getInsetsController());
            api30Impl.window = window;
            this.impl = api30Impl;
        } else if (i >= 26) {
            this.impl = new Api26Impl(window);
        } else if (Build.VERSION.SDK_INT >= 23) {
            this.impl = new Api23Impl(window);
        } else {
            this.impl = new BaseImpl(window);
        }
    }
}
