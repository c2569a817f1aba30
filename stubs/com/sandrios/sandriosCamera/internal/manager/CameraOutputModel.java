// Stands in for SandriosCamera's CameraOutputModel (com.sandrios.sandriosCamera): the file a capture was saved to.
package com.sandrios.sandriosCamera.internal.manager;

public class CameraOutputModel {

    private final String path;

    public CameraOutputModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
