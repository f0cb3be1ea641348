package com.selmetix.baselib;

import com.peltaza.base.custom.helper.DomainHelper;

/**
 * Server addresses of the old live module.
 */
public class ServerUrls {

    public static class Host {
        /**
         * The full address of a server path; one leading "/" is dropped before joining.
         */
        public static String build(String path) {
            String base = DomainHelper.getDefault().getBaseUrl();
            if (path == null) {
                return base;
            }
            if (base.endsWith("/") && path.startsWith("/")) {
                return base + path.substring(1);
            }
            return base + path;
        }
    }
}
