package com.bramerel.puzzle.edit;

import android.app.Application;

import java.io.File;

public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // getContext() returns null until this has run.
        instance = this;
    }

    public static App getContext() {
        return instance;
    }

    /**
     * The folder of saved pictures in the app's own storage, made when missing.
     */
    public String getSaveDir() {
        File dir = new File(getFilesDir(), "save");
        // The result of mkdirs is ignored, since an existing folder is fine.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
