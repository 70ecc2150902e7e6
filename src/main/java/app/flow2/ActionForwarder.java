/*
 * Routes values from viewer streams into MainViewModel2's events dispatcher. Each instance has an
 * owner and a fixed type code, and accept chooses the handling from that code. String codes go
 * through forwardString and Unit codes through forwardClick. Image-source codes (1, 11 and any
 * code not listed) go through forwardLabel, and codes 3, 6 and 7 unpack their value inline. Every
 * path sends exactly one event through owner.events.sendMessage, and a value whose class does not
 * match its code fails the cast in accept with ClassCastException.
 */
package app.flow2;

import app.action.ShowBars;
import app.action.ShowSharePopup;
import app.action.OpenPage;
import app.action.PrepareAttachImage;
import app.action.PrepareShareImage;
import app.action.ItemsUpdate;
import app.action.HideBars;
import app.action.RequestSavePermission;
import app.action.SaveImage;
import app.action.StartDrawerActivity;
import app.action.ImageFitChange;
import app.action.ShareLink;
import kotlin.Unit;
import app.functional.Listener;
import app.gallery.TargetItemInfo;
import app.gallery.ViewerItems;
import app.imagesearch.ImageSource;
import app.imagesearch.LoaderRequest;
import com.google.android.gms.internal.ads.kb1;

/**
 * Turns each received value into the dispatcher event selected by {@code type}.
 */
public final class ActionForwarder implements Listener {
    /**
     * Fixed at construction. It picks both the helper that accept delegates to and the event class
     * sent, so one forwarder serves one kind of stream.
     */
    public final int type;
    /**
     * Only its events dispatcher is used; the forwarder keeps no state beyond these two fields.
     */
    public final MainViewModel2 owner;

    public ActionForwarder(MainViewModel2 mainViewModel2, int i10) {
        this.type = i10;
        this.owner = mainViewModel2;
    }

    /**
     * Type 0 sends ShareLink, 2 OpenPage, 8 SaveImage; 9 and every other type send
     * RequestSavePermission.
     */
    public final void forwardString(String string) {
        int n2 = this.type;
        MainViewModel2 mainViewModel2 = this.owner;
        // The first switch only filters. Codes 0, 2, 8 and 9 fall through to the second switch,
        // and any other code sends RequestSavePermission at once, so code 9 and unknown codes end
        // in the same event.
        switch (n2) {
            case 0: 
            case 2: 
            case 8: 
            case 9: {
                break;
            }
            default: {
                kb1.h("it", string);
                mainViewModel2.events.sendMessage(new RequestSavePermission(string));
                return;
            }
        }
        switch (n2) {
            case 0: {
                kb1.h("it", string);
                mainViewModel2.events.sendMessage(new ShareLink(string));
                return;
            }
            case 2: {
                kb1.h("it", string);
                mainViewModel2.events.sendMessage(new OpenPage(string));
                return;
            }
            case 8: {
                kb1.h("it", string);
                mainViewModel2.events.sendMessage(new SaveImage(string));
                return;
            }
        }
        // Reached only for code 9, which no case of the second switch matches.
        kb1.h("it", string);
        mainViewModel2.events.sendMessage(new RequestSavePermission(string));
    }

    /**
     * Code 1 sends PrepareAttachImage. Codes 11 and above, or any other code, send
     * PrepareShareImage, either from the default branch or after falling out of the second switch.
     * For example, code 12 reaches here from accept's default and shares the image.
     */
    public final void forwardLabel(ImageSource imageSource) {
        int n2 = this.type;
        MainViewModel2 mainViewModel2 = this.owner;
        switch (n2) {
            case 1: 
            case 11: {
                break;
            }
            default: {
                kb1.h("it", (Object)imageSource);
                mainViewModel2.events.sendMessage(new PrepareShareImage(imageSource));
                return;
            }
        }
        switch (n2) {
            case 1: {
                kb1.h("it", (Object)imageSource);
                mainViewModel2.events.sendMessage(new PrepareAttachImage(imageSource));
                return;
            }
        }
        // Reached only for code 11.
        kb1.h("it", (Object)imageSource);
        mainViewModel2.events.sendMessage(new PrepareShareImage(imageSource));
    }

    @Override
    public final void accept(Object object) {
        int n2 = this.type;
        MainViewModel2 mainViewModel2 = this.owner;
        // Codes 1, 11 and any code outside 0 to 11 all end in forwardLabel, so a code added
        // without its own case is treated as an ImageSource.
        switch (n2) {
            case 0: 
            case 2: 
            case 8: 
            case 9: {
                this.forwardString((String)object);
                return;
            }
            case 4: 
            case 5: 
            case 10: {
                this.forwardClick((Unit)object);
                return;
            }
            case 1: 
            case 11: 
            default: {
                this.forwardLabel((ImageSource)object);
                return;
            }
            case 3: {
                ViewerItems viewerItems = (ViewerItems)object;
                kb1.h("it", (Object)viewerItems);
                // ItemsUpdate receives the list and page position as separate values, so the
                // ViewerItems wrapper itself is not sent on.
                mainViewModel2.events.sendMessage(new ItemsUpdate(viewerItems.items, viewerItems.pagePosition));
                return;
            }
            case 7: {
                LoaderRequest loaderRequest = (LoaderRequest)object;
                kb1.h("it", (Object)loaderRequest);
                mainViewModel2.events.sendMessage(new StartDrawerActivity(loaderRequest));
                return;
            }
            case 6: {
                TargetItemInfo targetItemInfo = (TargetItemInfo)object;
                kb1.h("it", (Object)targetItemInfo);
                // Only these three fields of TargetItemInfo are copied into the new
                // ImageFitChange.
                mainViewModel2.events.sendMessage(new ImageFitChange(targetItemInfo.position, targetItemInfo.thumbnailType, targetItemInfo.thumbnailImageKey));
                return;
            }
        }
    }

    /**
     * Type 4 sends ShowBars, 5 HideBars, 10 and any other type the shared ShowSharePopup
     * instance; no field of navigationEvent goes into the sent event.
     */
    public final void forwardClick(Unit navigationEvent) {
        int n2 = this.type;
        MainViewModel2 mainViewModel2 = this.owner;
        switch (n2) {
            case 4: {
                kb1.h("it", (Object)navigationEvent);
                mainViewModel2.events.sendMessage(new ShowBars());
                return;
            }
            case 5: {
                kb1.h("it", (Object)navigationEvent);
                mainViewModel2.events.sendMessage(new HideBars());
                return;
            }
        }
        kb1.h("it", (Object)navigationEvent);
        mainViewModel2.events.sendMessage(ShowSharePopup.instance);
    }
}
