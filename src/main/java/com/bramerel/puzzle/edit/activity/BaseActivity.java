package com.bramerel.puzzle.edit.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Base of the editing screens: sets the layout, reads the picture handed in under "Picture" and
 * returns the edited one under the same key.
 */
public abstract class BaseActivity extends Activity {

    protected Context hostContext;
    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before initViews, so subclasses can use it there.
        hostContext = this;
        setContentView(getLayoutId());
        // This runs after setContentView, so subclasses can look up their views.
        initViews();
    }

    private String getPicture() {
        return getIntent().getStringExtra("Picture");
    }

    /**
     * Without a picture there is nothing to edit: the screen closes.
     */
    protected boolean shouldSkipInit() {
        // finish() does not end onCreate, so callers must return as soon as this gives true.
        if (getPicture() == null) {
            finish();
            return true;
        }
        return false;
    }

    protected void loadPicture(Function1<Bitmap, Unit> onLoaded, Function0<Unit> onFailed) {
        // decodeFile gives null for a missing or undecodable file, and that leads to onFailed.
        Bitmap bitmap = BitmapFactory.decodeFile(getPicture());
        if (bitmap == null) {
            onFailed.invoke();
        } else {
            onLoaded.invoke(bitmap);
        }
    }

    protected void showTopBarError(QMUITopBarLayout topBar, String text) {
        topBar.setTitle(text);
    }

    protected Intent createResultIntent(String path) {
        // The key is the one the picture came in under, so the picture is read the same way both
        // ways.
        return new Intent().putExtra("Picture", path);
    }

    protected void showLoading() {
        // Only the latest dialog is kept, so hideLoading dismisses only that one.
        loading = ProgressDialog.show(this, null, "加载中…");
    }

    protected void hideLoading() {
        // This does nothing when showLoading never ran.
        if (loading != null) {
            loading.dismiss();
        }
    }

    protected void setupContainers(FrameLayout first, FrameLayout second) {
        // Stands in for the ad service: there is none, so the banner containers stay empty.
        first.setVisibility(View.GONE);
        second.setVisibility(View.GONE);
    }

    protected void requestSave() {
        // Stands in for the ad service: no ad is shown, so it counts as closed at once.
        afterViewCreated();
    }

    /**
     * Called once the ad that {@link #requestSave()} shows is closed.
     */
    protected void afterViewCreated() {
    }
}
