package ldm;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the imported LDM file in the app's own storage.
 */
public class LdmFileManager {

    /** Name of the LDM file in context.getFilesDir(). */
    public static final String FILE_NAME = "ldm_file";

    private static final LdmFileManager instance = new LdmFileManager();

    public static LdmFileManager getInstance() {
        return instance;
    }

    /**
     * Copies the stream over any earlier file and closes it.
     */
    public void importFile(Context ctx, InputStream in) throws IOException {
        try (InputStream src = in;
             OutputStream out = new FileOutputStream(new File(ctx.getFilesDir(), FILE_NAME))) {
            byte[] buf = new byte[8192];
            for (int n; (n = src.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        }
    }

    public void reset(Context ctx) {
        new File(ctx.getFilesDir(), FILE_NAME).delete();
    }
}
