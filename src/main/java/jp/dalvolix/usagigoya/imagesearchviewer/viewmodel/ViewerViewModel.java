/*
 * Connects the image viewer screen to a ViewerModel. Lifecycle calls and user input go into the
 * model, and model output comes back to the screen as messages posted on a Messenger. The
 * constructor wraps six model fields in Rx field objects that the view can bind to. onSubscribe
 * registers a callback on twelve model sources, and each callback turns an emitted value into a
 * message. onDispose undoes the flag that onSubscribe sets and calls g() on both handle holders.
 * Menu, bottom bar and share popup selections all go through model.a(int), and getEvent then picks
 * the tracking event, if any.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.viewmodel;

import android.net.Uri;
import android.os.Bundle;

import d.a.a.a.a.t.f_2;
import d.a.a.a.p.c;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.entity.Image;
import jp.dalvolix.usagigoya.imagesearchviewer.error.Error;
import jp.dalvolix.usagigoya.imagesearchviewer.eventtracker.Event;
import jp.dalvolix.usagigoya.imagesearchviewer.eventtracker.EventTracker;
import jp.dalvolix.usagigoya.imagesearchviewer.message.Messenger;
import jp.dalvolix.usagigoya.imagesearchviewer.model.content.ViewerModel;
import jp.dalvolix.usagigoya.imagesearchviewer.reactive.RxBooleanField;
import jp.dalvolix.usagigoya.imagesearchviewer.reactive.RxField;
import jp.dalvolix.usagigoya.imagesearchviewer.reactive.RxIntField;

import l.m_2;

public final class ViewerViewModel {
    public final ViewerModel model;
    public final EventTracker eventTracker;
    /**
     * Holds the handles returned by the registrations in onSubscribe; onDispose calls g() on it.
     */
    public final j.b.r.a disposables;
    /**
     * One Messenger per view model; every callback and result handler below posts through this
     * instance.
     */
    public final Messenger messenger;
    public final RxBooleanField pagerVisible;
    public final RxBooleanField progressVisible;
    public final RxField<String> title;
    public final RxField<String> subtitle;
    public final RxIntField toolbarMenuResId;
    public final RxIntField bottomBarMenuResId;

   
    
    /**
     * Each Rx field is built once from the model field it wraps (t, u, v, w, x, y in that order).
     * The fields are final, so each getter returns the same instance for the view model's
     * lifetime.
     */
    public ViewerViewModel(ViewerModel viewerModel, EventTracker eventTracker) {
        this.model = viewerModel;
        this.eventTracker = eventTracker;
        this.disposables = new j.b.r.a();
        this.messenger = new Messenger();
        
        ViewerModel viewerModel2 = this.model;
        this.pagerVisible = new RxBooleanField(viewerModel2.t);
        ViewerModel viewerModel3 = this.model;
        this.progressVisible = new RxBooleanField(viewerModel3.u);
        ViewerModel viewerModel4 = this.model;
        this.title = new RxField<>(viewerModel4.v);
        ViewerModel viewerModel5 = this.model;
        this.subtitle = new RxField<>(viewerModel5.w);
        ViewerModel viewerModel6 = this.model;
        this.toolbarMenuResId = new RxIntField(viewerModel6.x);
        ViewerModel viewerModel7 = this.model;
        this.bottomBarMenuResId = new RxIntField(viewerModel7.y);
    }

    
    public final RxBooleanField getPagerVisible() {
        return this.pagerVisible;
    }

    
    public final RxBooleanField getProgressVisible() {
        return this.progressVisible;
    }

    
    public final RxField<String> getTitle() {
        return this.title;
    }

    
    public final RxField<String> getSubtitle() {
        return this.subtitle;
    }

    
    public final RxIntField getToolbarMenuResId() {
        return this.toolbarMenuResId;
    }

    
    public final RxIntField getBottomBarMenuResId() {
        return this.bottomBarMenuResId;
    }

    
    public final Messenger getMessenger() {
        return this.messenger;
    }

    
    public final void onSaveInstanceState(Bundle bundle) {
        s.a.a.a("onSaveInstanceState");
        ViewerModel viewerModel = this.model;
        // The selected page in e_4 is converted by h.g.b.a.d.r.e_2.a before it is stored. c_4 is
        // saved next to it, and it is the same flag that onInfoShown and onInfoHidden write and
        // onSubscribe reads.
        bundle.putParcelable("state_selected_page", h.g.b.a.d.r.e_2.a(viewerModel.e_4));
        bundle.putBoolean("state_current_info_visible", viewerModel.c_4);
    }

    
    /**
     * Each of the twelve blocks below follows one pattern: register a callback on a model source,
     * turn each emitted value into a message for the messenger, and add the returned handle to
     * disposables so onDispose can reach it.
     */
    public final void onSubscribe() {
        s.a.a.a("onSubscribe");

        j.b.r.a compositeDisposable = this.disposables;
        // Emissions of k_2 carry two values, a_5 and b, which are passed unchanged into an e0
        // message.
        j.b.r.b subscribe = this.model.s.a(new j.b.t.e_2<ViewerModel.k_2>() {
            @Override
            public final void accept(ViewerModel.k_2 state) {
                ViewerViewModel.this.getMessenger().a(new d.a.a.a.w.a.e0(state.a_5, state.b));
            }
        });
        // The handle is added right after it is created, so every registration in this method ends
        // up in the same container.
        h.g.b.a.d.r.e_2.a(compositeDisposable, subscribe);

        j.b.r.a compositeDisposable2 = this.disposables;
        j.b.r.b subscribe2 = this.model.z.a(new j.b.t.e_2<m_2>() {
            @Override
            public final void accept(m_2 unit) {
                ViewerViewModel.this.getMessenger().a(new d.a.a.a.w.a.n0(false));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable2, subscribe2);

        j.b.r.a compositeDisposable3 = this.disposables;
        j.b.r.b subscribe3 = this.model.A.a(new j.b.t.e_2<m_2>() {
            @Override
            public final void accept(m_2 unit) {
                ViewerViewModel.this.getMessenger().a(new d.a.a.a.w.a.i_2(false));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable3, subscribe3);

        j.b.r.a compositeDisposable4 = this.disposables;
        j.b.r.b subscribe4 = this.model.B.a(new j.b.t.e_2<ViewerModel.i_2>() {
            @Override
            public final void accept(ViewerModel.i_2 request) {
                // All three values of the i_2 request (a_5, b, c) are copied into the k_2 message
                // in that order.
                ViewerViewModel.this.getMessenger().a(new d.a.a.a.w.a.k_2(request.a_5, request.b, request.c));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable4, subscribe4);

        j.b.r.a compositeDisposable5 = this.disposables;
        j.b.r.b subscribe5 = this.model.C.a(new j.b.t.e_2<d.a.a.a.o.f_2>() {
            @Override
            public final void accept(d.a.a.a.o.f_2 request) {
                ViewerViewModel.this.getMessenger().a(new d.a.a.a.w.a.t0(request));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable5, subscribe5);

        j.b.r.a compositeDisposable6 = this.disposables;
        j.b.r.b subscribe6 = this.model.D.a(new j.b.t.e_2<Image.ImageObject>() {
            @Override
            public final void accept(Image.ImageObject it) {
                // Posts a z message, the same message type that
                // onRequestSaveImagePermissionSuccess posts, so both paths lead to one downstream
                // handling.
                ViewerViewModel.this.getMessenger().a(new d.a.a.a.w.a.z(it));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable6, subscribe6);

        j.b.r.a compositeDisposable7 = this.disposables;
        j.b.r.b subscribe7 = this.model.E.a(new j.b.t.e_2<Image.ImageObject>() {
            @Override
            public final void accept(Image.ImageObject it) {
                Messenger messenger = ViewerViewModel.this.getMessenger();
                messenger.a(new d.a.a.a.w.a.v(it));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable7, subscribe7);

        j.b.r.a compositeDisposable8 = this.disposables;
        j.b.r.b subscribe8 = this.model.F.a(new j.b.t.e_2<m_2>() {
            @Override
            public final void accept(m_2 unit) {
                // The F source carries no payload, so the shared o0.a instance is posted instead
                // of a new message.
                ViewerViewModel.this.getMessenger().a(d.a.a.a.w.a.o0.a);
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable8, subscribe8);

        j.b.r.a compositeDisposable9 = this.disposables;
        j.b.r.b subscribe9 = this.model.G.a(new j.b.t.e_2<Image.ImageObject>() {
            @Override
            public final void accept(Image.ImageObject imageObject) {
                ViewerViewModel.this.getMessenger().a(new d.a.a.a.w.a.r_2(imageObject));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable9, subscribe9);

        j.b.r.a compositeDisposable10 = this.disposables;
        j.b.r.b subscribe10 = this.model.H.a(new j.b.t.e_2<String>() {
            @Override
            public final void accept(String link) {
                ViewerViewModel.this.getMessenger().a(new d.a.a.a.w.a.h0(link));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable10, subscribe10);

        j.b.r.a compositeDisposable11 = this.disposables;
        j.b.r.b subscribe11 = this.model.I.a(new j.b.t.e_2<Image.ImageObject>() {
            @Override
            public final void accept(Image.ImageObject it) {
                ViewerViewModel.this.getMessenger().a(new d.a.a.a.w.a.q_2(it));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable11, subscribe11);

        j.b.r.a compositeDisposable12 = this.disposables;
        j.b.r.b subscribe12 = this.model.J.a(new j.b.t.e_2<String>() {
            @Override
            public final void accept(String it) {
                ViewerViewModel.this.getMessenger().a(new d.a.a.a.w.a.o_2(it));
            }
        });
        h.g.b.a.d.r.e_2.a(compositeDisposable12, subscribe12);

        // Runs only after all twelve registrations above. onDispose sets this same O.a_5 flag back
        // to false.
        this.model.O.a_5.b(true);
        // c_4 decides which signal is pushed. When it is true, for example after onInfoShown, f
        // receives m_2.a; otherwise g does.
        if (this.model.c_4) {
            this.model.f.b(m_2.a);
        } else {
            this.model.g.b(m_2.a);
        }
    }

    
    /**
     * Clears the O.a_5 flag set in onSubscribe, then calls g() on the model's a_5 and on the
     * disposables filled by onSubscribe.
     */
    public final void onDispose() {
        s.a.a.a("onDispose");
        this.model.O.a_5.b(false);
        this.model.a_5.g();
        this.disposables.g();
    }

    
    public final void onFirstCreateView() {
        s.a.a.a("onFirstCreateView");
        // SHOW_VIEWER goes to model.N here, and onSaveImageSuccess sends SAVE_IMAGE to the same N.
        this.model.N.a(f_2.b.SHOW_VIEWER);
    }

    
    public final void onResume() {
        s.a.a.a("onResume");
        // Reports the VIEWER screen to the tracker on every resume, not just the first one.
        this.eventTracker.a(d.a.a.a.q.c.VIEWER);
    }

    
    public final void onStart() {
        s.a.a.a("onStart");
        // onStart and onStop write true and false to the same d_4 field, so the field follows the
        // screen's started state.
        this.model.d_4.b(true);
    }

    
    public final void onStop() {
        s.a.a.a("onStop");
        this.model.d_4.b(false);
    }

    
    public final void onNavigationClick() {
        s.a.a.a("onNavigationClick");
        // The navigation click and onBackPress both call model.a() with no argument, so the two
        // are handled the same way.
        this.model.a();
    }

    
    public final void onBackPress() {
        s.a.a.a("onBackPress");
        this.model.a();
    }

    
    /**
     * model.a(i) runs before getEvent. An id that getEvent does not know reaches the model first
     * and then throws IllegalStateException. action_share reaches the model but is not tracked.
     */
    public final void onMenuItemClick(int i) {
        s.a.a.a("onMenuItemClick itemId=" + i);
        this.model.a(i);
        Event event = getEvent(i);
        if (event != null) {
            this.eventTracker.a(event);
        }
    }

    
    public final void onInfoShown() {
        s.a.a.a("onInfoVisible");
        // Only the flag is changed here. It is read later by onSubscribe and saved by
        // onSaveInstanceState.
        this.model.c_4 = true;
    }

    
    public final void onInfoHidden() {
        s.a.a.a("onInfoHide");
        this.model.c_4 = false;
    }

    
    public final void onBottomBarItemSelect(int i) {
        s.a.a.a("onBottomBarItemSelect itemId=" + i);
        // Bottom bar selections share the menu click path: model first, then an optional tracking
        // event from getEvent.
        this.model.a(i);
        Event event = getEvent(i);
        if (event != null) {
            this.eventTracker.a(event);
        }
    }

    
    public final void onSharePopupItemSelect(int i) {
        s.a.a.a("onSharePopupItemSelect itemId=" + i);
        // Share popup items use the same path too, so for example action_share_link is both
        // handled by the model and tracked.
        this.model.a(i);
        Event event = getEvent(i);
        if (event != null) {
            this.eventTracker.a(event);
        }
    }

    
    public final void onPageSelect(int i) {
        s.a.a.a("onPageSelect pagePosition=" + i);
        // The position is wrapped in h_2.a_2 before it goes to e_4. For example, position 3
        // becomes new h_2.a_2(3), which onSaveInstanceState later stores under
        // state_selected_page.
        this.model.e_4.b(new ViewerModel.h_2.a_2(i));
    }

    
    public final void onGetShareImageSuccess(Uri uri, String str) {
        s.a.a.a("onGetShareImageSuccess, uri=" + uri + ",mimeType=" + str);
        // The uri and mime type from a finished share image lookup are forwarded unchanged in a g0
        // message.
        this.messenger.a(new d.a.a.a.w.a.g0(uri, str));
    }

    
    public final void onShareImageError(Error.ShareImage error) {
        s.a.a.a("onShareImageError error=" + error);
        // Share image, share link, attach image and save image failures all become an f_2 message
        // that carries the typed error.
        this.messenger.a(new d.a.a.a.w.a.f_2(error));
    }

    
    public final void onShareLinkError(Error.ShareLink error) {
        s.a.a.a("onShareLinkError error=" + error);
        this.messenger.a(new d.a.a.a.w.a.f_2(error));
    }

    
    public final void onGetAttachImageSuccess(Uri uri, String str) {
        s.a.a.a("onGetShareImageSuccess, uri=" + uri + ",mimeType=" + str);
        // Attach results use the b message type, which separates them from share results (g0) that
        // have the same arguments.
        this.messenger.a(new d.a.a.a.w.a.b(uri, str));
    }

    
    public final void onAttachImageError(Error.AttachImage error) {
        s.a.a.a("onAttachError error=" + error);
        this.messenger.a(new d.a.a.a.w.a.f_2(error));
    }

    
    public final void onOpenPageError(Throwable throwable) {
        s.a.a.a("onOpenPageError " + throwable);
        // Open page failures are not a typed Error, so the throwable is first wrapped in c.i_2 and
        // then posted as a g_2 message.
        this.messenger.a(new d.a.a.a.w.a.g_2(new c.i_2(throwable)));
    }

    
    public final void onRequestSaveImagePermissionSuccess(Image.ImageObject imageObject) {
        s.a.a.a("onRequestSaveImagePermissionSuccess imageObject=" + imageObject);
        // Once permission is granted, the same z message as the model's D source is posted, so
        // saving goes on the same way as when no request was needed.
        this.messenger.a(new d.a.a.a.w.a.z(imageObject));
    }

    
    public final void onSaveImageError(Error.SaveImage error) {
        s.a.a.a("onSaveImageError error=" + error);
        this.messenger.a(new d.a.a.a.w.a.f_2(error));
    }

    
    public final void onSaveImageSuccess() {
        s.a.a.a("onSaveImageSuccess");
        // The model is told about the save through N, and a snackbar message with the saved text
        // resource is then posted.
        this.model.N.a(f_2.b.SAVE_IMAGE);
        this.messenger.a(new d.a.a.a.w.a.p0(R.string.snack_saved_successfully));
    }

    
    // Tracking event for a menu item; null when the item is not tracked.
    private final Event getEvent(int i) {
        // Maps a menu item id to its tracking event. A known id with no event (action_share) gives
        // null, and an unknown id throws.
        Event event;
        if (i == R.id.action_share_link) {
            event = Event.c.e_2.b.d;
        } else if (i == R.id.action_share_image) {
            event = Event.c.e_2.a_2.d;
        } else if (i == R.id.action_share) {
            event = null;
        } else if (i == R.id.action_attach_image) {
            event = Event.c.a_2.d;
        } else if (i == R.id.action_save) {
            event = Event.c.c_2.d;
        } else if (i == R.id.action_open_page) {
            event = Event.c.b.d;
        } else if (i == R.id.action_search_related) {
            event = Event.c.d_2.d;
        } else {
            // Every caller has already passed the id to model.a before this point, so the
            // exception comes after the model has handled the id.
            throw new IllegalStateException(i + " is invalid.");
        }
        return event;
    }
}
