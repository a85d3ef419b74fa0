/*
 * Keeps one shared instance that lists the certificate files on every call. LocalInfo must hold a
 * context first, since the folder is resolved from it each time.
 */
package com.dorrelix.common.http.core.client;

import com.dorrelix.common.utils.LocalInfo;

import java.io.File;

/**
 * Certificates saved on the device, in the "cert" folder under the app's files folder; the
 * client trusts them beside the bundled cacert.pem once the default certificates are off.
 */
public class CertUpdateHelper {

    private static final CertUpdateHelper INSTANCE = new CertUpdateHelper();

    public static CertUpdateHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The certificate files found, or null while the folder does not exist.
     */
    public File[] getLocalCert() {
        // Files added later are seen on the next call. listFiles gives null when the path is
        // missing or is not a folder.
        return new File(LocalInfo.getInstance().getContext().getFilesDir(), "cert").listFiles();
    }
}
