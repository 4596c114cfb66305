package pritadex.bloodpressuretracker.bloodpressuremonitor;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** Starts the app under Robolectric from its launcher: mvn -B -q test-compile exec:exec@run-app */
public final class Launch {
    private Launch() {
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchHarness.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
