/*
 * Connects a Ca model to a viewer screen. The constructor turns model streams into display values:
 * pager visibility, title, subtitle, and the toolbar and bottom bar menu resources. Lifecycle and
 * UI callbacks either forward into the model or move its f_4 step value forward. onSubscribe
 * routes model outputs into messenger, and every message this class sends to the view goes through
 * messenger.a. onSubscribe and onDispose form a pair around the subscriptions held in disposables.
 * onSaveInstanceState and onStart/onResume toggle the same model.a(boolean) flag.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import d.b.b.a_2;
import d.b.d.e_2;
import d.b.d.i_2;
import d.b.e.e.c.G;
import d.b.f_2;

import f.a.a.a.b.l_2;
import f.a.a.a.q.d_2;
import f.a.a.a.r.Ca;
import f.a.a.a.r.c.n_2;
import f.a.a.a.u.o_2;
import f.a.a.a.u.s;

import g.e.b.j_2;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import o.a.b_2;

public final class ViewerViewModelOld {

    /**
     * Source of every stream read here and receiver of every forwarded user action; the step value
     * f_4 and the flags h, i, k and d_4 are written directly from the callbacks below.
     */
    public final Ca model;
    public final l_2 eventTracker;

    /**
     * Each display value wraps a stream built in the constructor from model.w (title, subtitle),
     * model.y (pager) or model.u (both menus).
     */
    public final o_2<String> title;
    public final o_2<String> subtitle;
    public final s pagerVisibility;
    public final s toolbarMenuRedId;
    public final s bottomBarMenuResId;
    /**
     * Single outlet toward the view; callbacks, error handlers and onSubscribe subscriptions all
     * post their messages here.
     */
    public final d_2 messenger;

    /**
     * Collects each subscription made in onSubscribe so onDispose can call k() on all of them at
     * once.
     */
    public final a_2 disposables = new a_2();

    /**
     * Each null argument is reported to j_2.a with its parameter name, and the following throw
     * null raises a NullPointerException if that call returns, so construction never proceeds with
     * a missing dependency.
     */
    public ViewerViewModelOld(Ca model,
                              Context context,
                              l_2 eventTracker) {
        if (model == null) {
            j_2.a("model");
            throw null;
        }
        if (context == null) {
            j_2.a("context");
            throw null;
        }
        if (eventTracker == null) {
            j_2.a("eventTracker");
            throw null;
        }

        this.model = model;
        this.eventTracker = eventTracker;

        // Created before onSubscribe can run, because the subscriber lambdas there post to it.
        messenger = new d_2();

        // Maps each Boolean from model.y to a view visibility constant: true gives View.VISIBLE,
        // false gives View.GONE.
        f_2<Integer> pagerVisible = this.model.y.b(
                new i_2<Boolean, Integer>() {
                    @Override
                    public Integer apply(Boolean it) {
                        if (it == null) {
                            j_2.a("it");
                            throw null;
                        }
                        return it ? View.VISIBLE : View.GONE;
                    }
                });
        j_2.a(pagerVisible, "model.pagerVisible\n     \u2026IBLE else ViewDefs.GONE }");
        pagerVisibility = new s(pagerVisible);

        // Title is the image's f text, or an empty string when f is null, so the view never
        // receives null.
        f_2<String> titleSource = this.model.w.b(
                new i_2<f.a.a.a.i.b_2, String>() {
                    @Override
                    public String apply(f.a.a.a.i.b_2 it) {
                        if (it == null) {
                            j_2.a("it");
                            throw null;
                        }
                        String text = it.f;
                        return text != null ? text : "";
                    }
                });
        j_2.a(titleSource, "model.currentImage.map { it.title ?: \"\" }");
        title = new o_2<String>(titleSource);

        // Subtitle formats the image's d size fields a and b_5 through R.string.format_image_size
        // with the constructor's context; when d is null the subtitle is an empty string.
        f_2<String> subtitleSource = this.model.w.b(
                new i_2<f.a.a.a.i.b_2, String>() {
                    @Override
                    public String apply(f.a.a.a.i.b_2 it) {
                        if (it == null) {
                            j_2.a("it");
                            throw null;
                        }
                        f.a.a.a.i.b_2.b_3 size = it.d;
                        return size != null ?
                                context.getString(
                                        R.string.format_image_size,
                                        size.a,
                                        it.d.b_5)
                                : "";
                    }
                });
        j_2.a(subtitleSource, "model.currentImage\n     \u2026\"\n            }\n        }");
        subtitle = new o_2<>(subtitleSource);

        // NET selects the search toolbar menu and LOCAL the directory one; any other value of the
        // enum falls out of the switch and reaches the throw.
        f_2<Integer> toolbarMenuSource = this.model.u.b(
                new i_2<f.a.a.a.n.n_2.a_2, Integer>() {
                    @Override
                    public Integer apply(f.a.a.a.n.n_2.a_2 it) {
                        if (it == null) {
                            j_2.a("it");
                            throw null;
                        }
                        switch (it) {
                            case NET:{
                                return R.menu.toolbar_viewer_search;
                            }
                            case LOCAL:{
                                return R.menu.toolbar_viewer_directory;
                            }
                        }
                        throw new g.d_2();
                    }
                });
        j_2.a(toolbarMenuSource, "model.menuType\n        .\u2026y\n            }\n        }");
        toolbarMenuRedId = new s(toolbarMenuSource);

        // Derived from the same model.u value as the toolbar menu, so both bars always switch
        // between search and directory variants together.
        f_2<Integer> bottomBarMenuSource = this.model.u.b(
                new i_2<f.a.a.a.n.n_2.a_2, Integer>() {
                    @Override
                    public Integer apply(f.a.a.a.n.n_2.a_2 it) {
                        if (it == null) {
                            j_2.a("it");
                            throw null;
                        }
                        switch (it) {
                            case NET:
                                return R.menu.bottom_bar_viewer_search;
                            case LOCAL:
                                return R.menu.bottom_bar_viewer_directory;
                        }
                        throw new g.d_2();
                    }
                });
        j_2.a(bottomBarMenuSource, "model.menuType\n        .\u2026y\n            }\n        }");

        bottomBarMenuResId = new s(bottomBarMenuSource);
    }

    public final s getBottomBarMenuResId() {
        return bottomBarMenuResId;
    }

    public final d_2 getMessenger() {
        return messenger;
    }

    public final s getPagerVisibility() {
        return pagerVisibility;
    }

    public final o_2<String> getSubtitle() {
        return subtitle;
    }

    public final o_2<String> getTitle() {
        return title;
    }

    public final s getToolbarMenuRedId() {
        return toolbarMenuRedId;
    }

    /**
     * Wraps the throwable in an attach-specific error type inside a q.a_2.i_2 message;
     * onOpenPageError, onSaveError and onShareError follow the same pattern with their own wrapper
     * types.
     */
    public final void onAttachError(Throwable throwable) {
        if (throwable == null) {
            j_2.a("throwable");
            throw null;
        }
        b_2.c.a("onAttachError " + throwable, new Object[0]);
        messenger.a(new f.a.a.a.q.a_2.i_2(new f.a.a.a.j.b_2.a_2(throwable)));
    }

    /**
     * Back press and toolbar navigation click share model.b(), so both paths leave the viewer the
     * same way.
     */
    public final void onBackPress() {
        b_2.c.a("onBackPress", new Object[0]);
        model.b();
    }

    /**
     * Bottom bar, toolbar menu and share popup selections all pass the raw item id to
     * model.a(int), which decides what the id means.
     */
    public final void onBottomBarItemSelect(int itemId) {
        b_2.c.a("onBottomBarItemSelect itemId=" + itemId, new Object[0]);
        model.a(itemId);
    }

    /**
     * Reverses onSubscribe: sets model.U.a back to false, then calls k() on the model's own
     * container and on this class's disposables.
     */
    public final void onDispose() {
        b_2.c.a("onDispose", new Object[0]);
        model.U.a.a(Boolean.valueOf(false));
        model.a.k();
        disposables.k();
    }

    /**
     * Acts only when the step is a Ca.a_2.b_2, which onExitReady sets; a call in any other step is
     * ignored.
     */
    public final void onExitAnimationEnd() {
        b_2.c.a("onExitAnimationEnd", new Object[0]);
        Ca model = this.model;
        if (model.f_4.l() instanceof Ca.a_2.b_2) {
            model.f_4.a(Ca.a_2.c_2.b);
        }
    }

    /**
     * Acts only in step Ca.a_2.d_2. For example, with fitAnimationAvailable true the step becomes
     * b_2(true), h is set to false and k to true; with false, h is left unchanged and k is set to
     * false.
     */
    public final void onExitReady(boolean fitAnimationAvailable) {
        b_2.c.a("onExitReady fitAnimationAvailable=" + fitAnimationAvailable, new Object[0]);
        Ca model = this.model;
        if (model.f_4.l() instanceof Ca.a_2.d_2) {
            model.f_4.a(new Ca.a_2.b_2(fitAnimationAvailable));
            if (fitAnimationAvailable) {
                model.h.a(Boolean.valueOf(false));
            }
            model.k.a(Boolean.valueOf(fitAnimationAvailable));
        }
    }

    /**
     * Fade and fit enter animations both finish with model.a(); the fit path also reports
     * SHOW_VIEWER through model.R.
     */
    public final void onFadeEnterAnimationEnd() {
        b_2.c.a("onFadeEnterAnimationEnd", new Object[0]);
        model.a();
    }

    /**
     * Acts only in step Ca.a_2.e_2, moving it to a_3. h and i receive opposite values: with
     * fitAnimationAvailable true, h becomes false and i true, and with false the reverse.
     */
    public final void onFirstPreDraw(boolean fitAnimationAvailable) {
        b_2.c.a("onFirstPreDraw fitAnimationAvailable=" + fitAnimationAvailable, new Object[0]);
        Ca model = this.model;
        if (model.f_4.l() instanceof Ca.a_2.e_2) {
            model.f_4.a(new Ca.a_2.a_3(fitAnimationAvailable));
            model.h.a(Boolean.valueOf(!fitAnimationAvailable));
            model.i.a(Boolean.valueOf(fitAnimationAvailable));
        }
    }

    public final void onFitEnterAnimationEnd() {
        b_2.c.a("onFitEnterAnimationEnd", new Object[0]);
        model.a();
        model.R.a(n_2.a_2.SHOW_VIEWER);
    }

    /**
     * Forwards the resolved content uri and its mime type to the view as a q.a_2.b_2 message;
     * onGetShareImageSuccess sends the same pair as q.a_2.O.
     */
    public final void onGetAttachImageSuccess(Uri uri, String mimeType) {
        if (uri == null) {
            j_2.a("uri");
            throw null;
        }
        if (mimeType == null) {
            j_2.a("mimeType");
            throw null;
        }
        b_2.c.a("onGetShareImageSuccess, uri=" + uri + "," + "mimeType=" + mimeType, new Object[0]);
        messenger.a(new f.a.a.a.q.a_2.b_2(uri, mimeType));
    }

    public final void onGetShareImageSuccess(Uri uri, String mimeType) {
        if (uri == null) {
            j_2.a("uri");
            throw null;
        }
        if (mimeType == null) {
            j_2.a("mimeType");
            throw null;
        }
        b_2.c.a("onGetShareImageSuccess, uri=" + uri + "," + "mimeType=" + mimeType, new Object[0]);
        messenger.a(new f.a.a.a.q.a_2.O(uri, mimeType));
    }

    public final void onMenuItemClick(int itemId) {
        b_2.c.a("onMenuItemClick itemId=" + itemId, new Object[0]);
        model.a(itemId);
    }

    public final void onNavigationClick() {
        b_2.c.a("onNavigationClick", new Object[0]);
        model.b();
    }

    public final void onOpenPageError(Throwable throwable) {
        if (throwable == null) {
            j_2.a("throwable");
            throw null;
        }
        b_2.c.a("onOpenPageError " + throwable, new Object[0]);
        messenger.a(new f.a.a.a.q.a_2.i_2(new f.a.a.a.j.b_2.j_2(throwable)));
    }

    /**
     * Stores the selected page in model.g_3; onSaveInstanceState later reads the latest value from
     * it.
     */
    public final void onPageSelect(int position) {
        b_2.c.a("onPageSelect position=" + position, new Object[0]);
        model.g_3.a(Integer.valueOf(position));
    }

    /**
     * Sends the image url on as a q.a_2.F message once the save permission is granted, the same
     * message type used by the model.H subscription.
     */
    public final void onRequestSavePermissionSuccess(String imageUrl) {
        if (imageUrl == null) {
            j_2.a("imageUrl");
            throw null;
        }
        b_2.c.a("onRequestSavePermissionSuccess url=" + imageUrl, new Object[0]);
        messenger.a(new f.a.a.a.q.a_2.F((imageUrl)));
    }

    /**
     * Calls model.a(false), undoing the true that onSaveInstanceState sets, then records the
     * "Viewer" screen with the tracker on each resume.
     */
    public final void onResume() {
        b_2.c.a("onResume", new Object[0]);
        model.a(false);

        eventTracker.a("Viewer");
    }

    public final void onSaveError(Throwable throwable) {
        if (throwable == null) {
            j_2.a("throwable");
            throw null;
        }
        b_2.c.a("onSaveError throwable=" + throwable, new Object[0]);
        messenger.a(new f.a.a.a.q.a_2.i_2(new f.a.a.a.j.b_2.n_2(throwable)));
    }

    /**
     * Records SAVE_IMAGE through model.R before showing the saved-successfully snackbar text.
     */
    public final void onSaveImageSuccess() {
        b_2.c.a("onSaveImageSuccess", new Object[0]);
        model.R.a(n_2.a_2.SAVE_IMAGE);
        messenger.a(new f.a.a.a.q.a_2.ca(R.string.snack_saved_successfully));
    }

    public final void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            j_2.a("outState");
            throw null;
        }

        b_2.c.a("onSaveInstanceState", new Object[0]);
        Ca model = this.model;
        // The current step object goes in whole through putSerializable, so each step type kept in
        // f_4 must be serializable.
        outState.putSerializable("state_step", model.f_4.l());
        // Info visibility comes from model.h through a helper that yields a Boolean, which is
        // unboxed here.
        outState.putBoolean("state_info_visible", b.g.b.a.e.f.d_2.a(model.h).booleanValue());
        Integer position = model.g_3.l();
        // The position key is written only after a page has been selected; before that g_3 holds
        // no value and the key is absent.
        if (position != null) {
            j_2.a(position, "it");
            outState.putInt("state_position", position);
        }

        // Runs after the state is written and sets the same flag that onStart and onResume clear
        // with model.a(false).
        this.model.a(true);
    }

    public final void onShareError(Throwable throwable) {
        if (throwable == null) {
            j_2.a("throwable");
            throw null;
        }
        b_2.c.a("onShareError throwable=" + throwable, new Object[0]);
        messenger.a(new f.a.a.a.q.a_2.i_2(new f.a.a.a.j.b_2.o_2(throwable)));
    }

    public final void onSharePopupItemSelect(int itemId) {
        b_2.c.a("onSharePopupItemSelect", new Object[0]);
        model.a(itemId);
    }

    /**
     * d_4 is true between onStart and onStop; onStart also clears the model.a flag, as onResume
     * does.
     */
    public final void onStart() {
        b_2.c.a("onStart", new Object[0]);
        model.d_4.a(Boolean.valueOf(true));
        model.a(false);
    }

    public final void onStop() {
        b_2.c.a("onStop", new Object[0]);
        model.d_4.a(Boolean.valueOf(false));
    }

    /**
     * Must run before model outputs can reach the view. Each subscription is added to disposables,
     * and model.U.a is set to true, which onDispose sets back to false.
     */
    public final void onSubscribe() {
        b_2.c.a("onSubscribe", new Object[0]);
        model.U.a.a(Boolean.valueOf(true));
        b.g.b.a.e.f.d_2.a(disposables,
                model.v.a(new e_2<Ca.b_2>() {
                    @Override public final void accept(Ca.b_2 it) {
                        messenger.a(new f.a.a.a.q.a_2.M(it.a, it.b_5));
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.B.b(new i_2<Boolean, f.a.a.a.q.a_2>() {
                    @Override public f.a.a.a.q.a_2 apply(Boolean it) {
                        if (it == null) {
                            j_2.a("it");
                            throw null;
                        }
                        return it ? f.a.a.a.q.a_2.la.a : f.a.a.a.q.a_2.ja.a;
                    }
                }).a(new e_2<f.a.a.a.q.a_2>() {
                    @Override public final void accept(f.a.a.a.q.a_2 it) {
                        messenger.a(it);
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.C.a(new e_2<Integer>() {
                    @Override public final void accept(Integer it) {
                        messenger.a(new f.a.a.a.q.a_2.w((it)));
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.D.b(new i_2<Boolean, f.a.a.a.q.a_2>() {
                    @Override public f.a.a.a.q.a_2 apply(Boolean it) {
                        if (it == null) {
                            j_2.a("it");
                            throw null;
                        }
                        return it ? f.a.a.a.q.a_2.ma.a : f.a.a.a.q.a_2.ka.a;
                    }
                }).a(new e_2<f.a.a.a.q.a_2>() {
                    @Override public final void accept(f.a.a.a.q.a_2 it) {
                        messenger.a(it);
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.E.a(new e_2<Object>() {
                    @Override public final void accept(Object it) {
                        messenger.a(new f.a.a.a.q.a_2.z(false, 1));
                    }
                })
        );

        // info visibility combined with the latest fade-enabled and exiting states
        f.a.a.a.l.b_2 combiner = new f.a.a.a.l.b_2(
                new g.e.a.d_2<Boolean, Boolean, Boolean, f.a.a.a.q.a_2>() {
                    // infoVisible true yields Z whatever exiting is. When it is false, exiting
                    // picks f_2 over l_2. For example, (false, true, true) gives f_2(true) and
                    // (false, false, false) gives l_2(false); the fade flag is passed through in
                    // all three cases.
                    @Override public f.a.a.a.q.a_2 invoke(Boolean infoVisible, Boolean infoFadeEnabled, Boolean exiting) {
                        if (infoVisible) {
                            return new f.a.a.a.q.a_2.Z(infoFadeEnabled);
                        }
                        else {
                            if (exiting) {
                                return new f.a.a.a.q.a_2.f_2(infoFadeEnabled);
                            }
                            else {
                                return new f.a.a.a.q.a_2.l_2(infoFadeEnabled);
                            }
                        }
                    }
                });
        // These argument checks run before the combined stream is built, so a null source or
        // combiner fails here with its message.
        d.b.e.b.b_2.a(model.A_2, "o1 is null");
        d.b.e.b.b_2.a(model.x, "o2 is null");
        d.b.e.b.b_2.a(combiner, "combiner is null");
        i_2 combinerFunction = d.b.e.b.a_2.a(combiner);
        // model.z is the primary source, and A_2 then x fill the second and third parameters, in
        // the same order as infoFadeEnabled and exiting.
        d.b.i_2[] others = {model.A_2, model.x};
        d.b.e.b.b_2.a(others, "others is null");
        d.b.e.b.b_2.a(combinerFunction, "combiner is null");
        f_2 infoMessage = b.g.b.a.e.f.d_2.a(new G(model.z, others, combinerFunction));
        b.g.b.a.e.f.d_2.a(disposables,
                infoMessage.a(new e_2<f.a.a.a.q.a_2>() {
                    @Override public final void accept(f.a.a.a.q.a_2 it) {
                        messenger.a(it);
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.F.a(new e_2<f.a.a.a.d.b_2>() {
                    @Override public final void accept(f.a.a.a.d.b_2 it) {
                        messenger.a(new f.a.a.a.q.a_2.ha(it));
                        l_2.a(eventTracker, "Viewer", "Search", "Url", null, 8);
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.G.a(new e_2<f.a.a.a.d.b_2>() {
                    @Override public final void accept(f.a.a.a.d.b_2 it) {
                        messenger.a(new f.a.a.a.q.a_2.ha(it));
                        l_2.a(eventTracker, "Viewer", "Search", "Path", null, 8);
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.H.a(new e_2<String>() {
                    @Override public final void accept(String it) {
                        messenger.a(new f.a.a.a.q.a_2.F((it)));
                        l_2.a(eventTracker, "Viewer", "Save", null, null, 12);
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.I.a(new e_2<String>() {
                    @Override public final void accept(String it) {
                        messenger.a(new f.a.a.a.q.a_2.B((it)));
                        l_2.a(eventTracker, "Viewer", "Save", null, null, 12);
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.J.a(new e_2<String>() {
                    @Override public final void accept(String it) {
                        messenger.a(new f.a.a.a.q.a_2.x((it)));
                        l_2.a(eventTracker, "Viewer", "Share", "Image", null, 8);
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.K.a(new e_2<String>() {
                    @Override public final void accept(String it) {
                        messenger.a(new f.a.a.a.q.a_2.P((it)));
                        l_2.a(eventTracker, "Viewer", "Share", "Link", null, 8);
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.L.a(new e_2<String>() {
                    @Override public final void accept(String it) {
                        messenger.a(new f.a.a.a.q.a_2.v((it)));
                        l_2.a(eventTracker, "Viewer", "Attach", null, null, 12);
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.M.a(new e_2<String>() {
                    @Override public final void accept(String it) {
                        messenger.a(new f.a.a.a.q.a_2.t((it)));
                        l_2.a(eventTracker, "Viewer", "Open", null, null, 12);
                    }
                })
        );
        b.g.b.a.e.f.d_2.a(disposables,
                model.N.a(new e_2<Object>() {
                    @Override public final void accept(Object it) {
                        messenger.a(f.a.a.a.q.a_2.ba.a);
                    }
                })
        );
    }
}
