/*
 * Accepts a directory entry when its name starts with the case-sensitive prefix "event", e.g.
 * event0000000003 or event0000000004_.
 */
package app.events;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return str.startsWith("event");
    }
}
