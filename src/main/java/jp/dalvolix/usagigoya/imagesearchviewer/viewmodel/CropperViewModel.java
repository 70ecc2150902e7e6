/*
 * Bridges a crop screen's lifecycle and toolbar actions to model i_2: model values are exposed as
 * bindable l_2 fields, outcome records of type i_2.b are written to model.h_4, and messages go out
 * through messenger. Each write to h_4 happens only while h_4.c() returns null. Subscriptions made
 * in onSubscribe stay in disposables until onDispose releases them, so the two calls come in
 * pairs.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.viewmodel;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import d.a.a.a.a.i_2;
import d.a.a.a.c0.e_2;
import d.a.a.a.w.b;
import d.a.a.a.z.l_2;

import j.b.r.a;
import j.b.t.j_2;

public class CropperViewModel {

    public final i_2 model;
    public final a disposables = new a();
    public final b messenger = new b();

    public CropperViewModel(i_2 model) {
        this.model = model;
        angle = new l_2<>(model.l_3);
        cropRect = new l_2<>(model.m);
        originalImageWidth = new l_2<>(model.j_3);
        originalImageHeight = new l_2<>(model.k);
        // True maps to View.VISIBLE and false to View.GONE, so a hidden view takes no space.
        progressVisibility = new l_2<>(model.p.a((j.b.t.i_2<Boolean, Integer>) progress -> progress ? View.VISIBLE : View.GONE));
    }

    public b getMessenger() {
        return messenger;
    }

//
// Binding Items
//
    public final l_2<Integer> angle;
    public final l_2<Rect> cropRect;
    public final l_2<Integer> originalImageWidth;
    public final l_2<Integer> originalImageHeight;
    public final l_2<Integer> progressVisibility;
//
// Actions
//
    public void onActionModeFinish() {
        s.a.a.a("onActionModeFinish");
        // The 2 is the number onSubscribe compares result.e against; -1 stands where
        // onAngleAndCropRectPrepare passes a real angle.
        if (model.h_4.c() == null)
            model.h_4.b(new i_2.b(2, -1, null, null, null));
    }

    public void onActionRotateClockwiseClick() {
        s.a.a.a("onActionRotateClockwiseClick");
        messenger.a(d.a.a.a.w.a.x.a);
    }

    public void onActionRotateCounterclockwiseClick() {
        s.a.a.a("onActionRotateCounterclockwiseClick");
        messenger.a(d.a.a.a.w.a.y.a);
    }

    public void onActionSearchClick() {
        s.a.a.a("onActionSearchClick");
        messenger.a(d.a.a.a.w.a.p_2.a);
    }
//
// Fragment Lifecycle
//
    public void onAngleAndCropRectPrepare(int angle, Rect cropRect) {
        s.a.a.a("onAngleAndCropRectPrepare angle=%d,cropRect=%s", angle, cropRect);
        if (model.h_4.c() == null)
            model.h_4.b(new i_2.b(0, angle, cropRect, null, null));
    }

    public void onDispose() {
        s.a.a.a("onDispose");
        disposables.g();
    }

    public void onLoadImageException(Throwable cause) {
        // logs the error through every planted tree
        Object[] args = new Object[0];
        for (s.a.a.b tree : s.a.a.b) {
            tree.a(cause, "onLoadImageException", args);
        }
        if (model.h_4.c() == null)
            model.h_4.b(new i_2.b(1, -1, null, cause, null));
    }

    public void onLoadImageReady() {
        s.a.a.a("onLoadImageReady");
        model.i.b(false);
    }

    public void onResume() {
        s.a.a.a("onResume");
        model.a(false);
    }

    public void onSaveInstanceState(Bundle outState, int angle, Rect cropRect) {
        s.a.a.a("onSaveInstanceState");
        // model.a(true) runs before h_4.c() is read; onStart and onResume pass false to the same
        // method.
        model.a(true);
        outState.putParcelable("state_result", model.h_4.c());
        outState.putInt("state_angle", angle);
        // A null rectangle is swapped for d.a.a.a.y.a.a, so state_crop_rect is never saved as
        // null.
        if (cropRect == null)
            cropRect = d.a.a.a.y.a.a;
        outState.putParcelable("state_crop_rect", cropRect);
    }

    public void onStart() {
        s.a.a.a("onStart");
        model.a(false);
    }

    public void onSubscribe() {
        s.a.a.a("onSubscribe");
        // While n is true the sentinel l_2.a is produced and the next filter drops it; otherwise
        // the t message carries true only when result.e is 2, and model.a() runs before it is
        // sent.
        disposables.c(model.o
                .a(model.n, (result, busy) -> !busy ? new d.a.a.a.w.a.t(result.e == 2) : d.a.a.a.w.a.l_2.a)
                .a((j_2<d.a.a.a.w.a>) message -> message != d.a.a.a.w.a.l_2.a)
                .a(message -> {
                    model.a();
                    messenger.a(message);
                })
        );
        // The not-busy filter is applied again after the move to the j.b.q.b.a.a() scheduler and
        // the second combine with n; values that pass call model.a() and send t(false, 1, null).
        disposables.c(model.n
                .a((j_2<Boolean>) busy -> !busy)
                .a(model.o, d.a.a.a.c0.b.a)
                .a(j.b.q.b.a.a())
                .a(model.n, e_2.a)
                .a((j_2<Boolean>) busy -> !busy)
                .a(busy -> {
                    model.a();
                    messenger.a(new d.a.a.a.w.a.t(false, 1, null));
                })
        );
    }
}
