/*
 * Persists each session event as its own JSON file inside that session's directory and keeps the
 * number of such files within the configured limit. Static helpers alongside it read, write and
 * delete UTF-8 files and list cached report files. Event file names come from a per-instance
 * counter, so names are unique and increasing within one instance's lifetime. A failed write is
 * logged, not thrown, and trimming still runs afterwards.
 */
package app.events;

import android.util.Log;

import androidx.fragment.app.z0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.common.OrderComparator;

import app.encoding.JsonEncoder;

import app.report.SessionEvent;

import app.serialization.ReportSerializer;

import app.settings.SettingsSource;
import app.settings.SettingsSupplier;

public final class EventPersister {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final EventFileFilter EVENT_FILTER;
    public static final FileNameComparator FILE_NAME_COMPARATOR;
    public static final int MAX_EVENTS;
    public static final ReportSerializer SERIALIZER;
    public final FileStore fileStore;
    /**
     * Shared by all persistEvent calls on this instance. getAndIncrement is atomic, so concurrent
     * calls never get the same number.
     */
    public final AtomicInteger sequenceCounter = new AtomicInteger(0);
    public final SettingsSupplier settingsSource;

    static {
        FILE_NAME_COMPARATOR = new FileNameComparator();
        MAX_EVENTS = 15;
        EVENT_FILTER = new EventFileFilter();
        SERIALIZER = new ReportSerializer();
    }

    public EventPersister(FileStore fileStore, SettingsSource settingsSource) {
        this.fileStore = fileStore;
        this.settingsSource = settingsSource;
    }

    public static void deleteFiles(List<File> list) {
        Iterator<File> it = list.iterator();
        while (it.hasNext()) {
            it.next().delete();
        }
    }

    /**
     * Bytes are gathered first and decoded once at the end, so a multi-byte UTF-8 character split
     * across two 8 KB reads still decodes correctly. Reading stops when read returns 0 or -1.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    return new String(byteArrayOutputStream.toByteArray(), UTF_8);
                }
            }
        }
    }

    /**
     * FileOutputStream without append truncates any existing file, and closing the writer through
     * try-with-resources flushes the content.
     */
    public static void writeFile(File file, String content) throws IOException {
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            writer.write(content);
        }
    }

    /**
     * Files from the primary and secondary directories are merged and sorted together by
     * FILE_NAME_COMPARATOR. Files from reportsDir are sorted on their own and appended after them,
     * so they always come last.
     */
    public final ArrayList listCachedFiles() {
        ArrayList arrayList = new ArrayList();
        FileStore store = this.fileStore;
        arrayList.addAll(FileStore.toList(store.primaryReportsDir.listFiles()));
        arrayList.addAll(FileStore.toList(store.secondaryReportsDir.listFiles()));
        FileNameComparator comparator = FILE_NAME_COMPARATOR;
        Collections.sort(arrayList, comparator);
        List<File> reports = FileStore.toList(store.reportsDir.listFiles());
        Collections.sort(reports, comparator);
        arrayList.addAll(reports);
        return arrayList;
    }

    public final void persistEvent(SessionEvent event, String sessionId, boolean marked) {
        // The limit is read from the settings current at the start of the call, before anything is
        // written.
        int maxEvents = ((SettingsSource) this.settingsSource).currentSettings.get().getSessionLimits().maxEvents;
        JsonEncoder encoder = ReportSerializer.ENCODER;
        StringWriter stringWriter = new StringWriter();
        try {
            encoder.encode(event, stringWriter);
        } catch (IOException unused) {
        }
        String json = stringWriter.toString();
        int andIncrement = this.sequenceCounter.getAndIncrement();
        Locale locale = Locale.US;
        // Zero-pads the counter to ten digits, e.g. 42 becomes 0000000042, so names sort as
        // strings in the same order as the counter.
        String format = String.format(locale, "%010d", Integer.valueOf(andIncrement));
        // A marked event gets a trailing underscore, and the file name is built from the "event"
        // prefix, the padded counter and this suffix.
        String suffix = marked ? "_" : "";
        String fileName = z0_2.d("event", format, suffix);
        try {
            writeFile(this.fileStore.getSessionFile(sessionId, fileName), json);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        FileStore fileStore = this.fileStore;
        SessionDirFilter sessionDirFilter = new SessionDirFilter();
        File file = new File(fileStore.sessionsDir, sessionId);
        file.mkdirs();
        List<File> eventFiles = FileStore.toList(file.listFiles(sessionDirFilter));
        Collections.sort(eventFiles, new OrderComparator(1));
        // Remove event files beyond the configured limit.
        int size = eventFiles.size();
        // Deletes from the head of the sorted list until at most maxEvents remain, e.g. 18 files
        // with a limit of 15 removes the first 3. If there are already no more than maxEvents
        // files, nothing is deleted.
        for (File eventFile : eventFiles) {
            if (size <= maxEvents) {
                break;
            }
            FileStore.deleteFile(eventFile);
            size--;
        }
    }
}
