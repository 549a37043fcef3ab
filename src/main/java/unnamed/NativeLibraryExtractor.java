/*
 * Per-library callback used while handling a split's native libraries. It records every target
 * file in the shared set. When z is false, which the log describes as the library not existing, it
 * copies the library's zip entry from the split APK to that file. The caller's set therefore ends
 * up holding every file offered, whether or not it was extracted.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NativeLibraryExtractor implements NativeLibraryHandler {

    public final Set extractedFiles;
    public final SplitInfo splitInfo;
    public final ZipFile zipFile;

    @Override
    public final void extractLibrary(NativeLibraryEntry library, File file, boolean z) throws IOException {
        // The file is added before the z check, so the set collects it on both paths.
        this.extractedFiles.add(file);
        if (!z) {
            Log.i("SplitCompat", String.format("NativeLibraryExtractor: split '%s' has native library '%s' that does not exist; extracting from '%s!%s' to '%s'",
                    new Object[]{this.splitInfo.splitName, library.name, this.splitInfo.apkFile.getAbsolutePath(), library.entry.getName(), file.getAbsolutePath()}));
            ZipFile zipFile = this.zipFile;
            ZipEntry zipEntry = library.entry;
            Pattern pattern = NativeLibraryScanner.pattern;
            // The copy works in 4096-byte blocks and stops when read returns 0 or -1.
            byte[] buffer = new byte[4096];
            InputStream inputStream = zipFile.getInputStream(zipEntry);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                } catch (Throwable th) {
                    try {
                        fileOutputStream.close();
                    } catch (Throwable e) {
                        ThrowableHelper.instance.addSuppressed(th, e);
                    }
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable th2) {
                        ThrowableHelper.instance.addSuppressed(th, th2);
                    }
                }
                throw th;
            }
            // On success the input is closed here; on failure the catch above has already closed
            // it.
            inputStream.close();
        }
    }

    public NativeLibraryExtractor(Set set, SplitInfo splitInfo, ZipFile zipFile) {
        this.extractedFiles = set;
        this.splitInfo = splitInfo;
        this.zipFile = zipFile;
    }

}
