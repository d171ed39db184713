/*
 * Copies a bundled asset file to a path on disk and reports a complete copy through one static
 * CopyCallback. copyDatabase streams the asset in 1024-byte chunks and closes both streams in
 * finally. It then either notifies listener or deletes the partial output.
 */
package com.lanbevex.greattafsirs.database;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseCopier {

    public static boolean fileExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A single static listener is shared by every copy. It is read only after the output stream
     * closes, so it must be set before copyDatabase is called.
     */
    public static CopyCallback listener;

    public static void copyDatabase(Context context, String databaseName, String databasePath) {
        // databasePath is used as the full output file path, not as a folder. If the stream to it
        // cannot be opened, outputStream stays null, so neither the callback nor the delete runs.
        File outFile = new File(databasePath);

        InputStream inputStream = null;
        OutputStream outputStream = null;

        String TAG = "copy database";
        boolean copied = false;
        try {
            inputStream = context.getAssets().open(databaseName);

            outputStream = new FileOutputStream(outFile);
            byte[] buffer = new byte[1024];
            int length;
            // read may return fewer bytes than the buffer holds, so only length bytes are written.
            // For example, a 2500-byte asset is copied as 1024, 1024 and 452 bytes before read
            // returns -1.
            while ((length = inputStream.read(buffer, 0, buffer.length)) != -1)
                outputStream.write(buffer, 0, length);
            copied = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (outputStream != null) {
                    outputStream.close();
                    // Fires only when the whole asset was copied. A partial output file is removed.
                    // It never fires if the asset failed to open.
                    if (copied) {
                        if (listener != null) {
                            listener.onCopyFinished();
                        }
                    } else {
                        outFile.delete();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.d(TAG, e.getMessage());
            }
        }
    }

    public interface CopyCallback {
        void onCopyFinished();
    }
}
