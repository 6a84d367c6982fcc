// Stand-in for Firebase measurement internals (obfuscated name): the upload component.
package app.measure.service;

public final class UploadManager {
    public final Uploader uploader = new Uploader();

    public void ensureReady() {
    }

    public ServiceLogger getLogger() {
        return new ServiceLogger();
    }

    public static final class Uploader {
        public void startUpload() {
        }
    }
}
