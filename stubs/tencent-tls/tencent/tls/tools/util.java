// Stand-in for the Tencent TLS SDK (discontinued): its file helper.
package tencent.tls.tools;

import java.io.File;

public class util {
    /** The size of the file in bytes, 0 when there is none. */
    public static long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }
}
