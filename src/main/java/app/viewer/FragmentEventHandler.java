/*
 * Reacts to one kind of viewer event on an image viewer fragment, with the kind fixed by $case
 * when the handler is built. Chooser-based cases build SEND, ATTACH_DATA or VIEW intents; they
 * start the activity only when ur0.x accepts the intent, and otherwise report a no-app failure to
 * the fragment's view model. Other cases work directly on fragment state: the toast field, the
 * adapter, the binding's pager and bars, and the view model's currentInfoVisible flag. The rest
 * pass a job object (ShowPanelAction, ShowDialogAction, ShowFragmentJob and others) to kb1.n
 * together with the fragment.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.internal.ads.ec1;
import com.google.android.gms.internal.ads.kb1;
import com.google.android.gms.internal.ads.ur0;

import java.util.List;
import java.util.WeakHashMap;

import app.alert.ActionFailure;
import app.action.HideBars;
import app.action.ImageDetailState;
import app.action.ImageFitChange;
import app.action.ItemsUpdate;
import app.action.OpenPage;
import app.action.PrepareAttachImage;
import app.action.PrepareShareImage;
import app.action.RequestSavePermission;
import app.action.ResetEvent;
import app.action.SaveImage;
import app.action.OpenImageAction;
import app.action.ShareImageAction;
import app.action.ShareLink;
import app.action.ShowBars;
import app.action.ShowSharePopup;
import app.action.ShowToast;
import app.action.StartDrawerActivity;
import app.alert.ErrorState;
import app.alert.ExternalAppFailure;
import app.alert.ShareFailure;
import app.alert.ShareNoAppFailure;
import app.binding.HomeScreenBinding;
import app.network.error.NoAppError;
import app.functional.Listener;
import app.flow2.MainViewModel2;
import app.image.MultiHandler;
import app.imagesearch.ImageFit;
import app.imagesearch.LoaderRequest;
import androidx.appcompat.widget.PopupMenu;
import app.popup.SelectionResetListener;
import app.ui2.Registry;
import androidx.core.view.ViewCompat;
import app.alert.AlertHolder;
import jp.dalvolix.usagigoya.imagesearchviewer.view.widget.WorkaroundViewPager;
import injection.SearchComponent;
import ui.adapter.ImageAdapter;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.view.activity.DrawerActivity;

/**
 * One class serves many event types: each instance runs only the branch its $case selects, and
 * every branch acts on the same fragment.
 */
public final class FragmentEventHandler implements Listener {
	/**
	 * Values 0 to 15 each have their own branch; any other value falls to the default branch,
	 * which expects a PrepareShareImage.
	 */
	public final int $case;
	public final ImageViewerFragment fragment;

	public FragmentEventHandler(ImageViewerFragment fragment, int $case) {
		this.$case = $case;
		this.fragment = fragment;
	}

	@Override
	public final void accept(Object it) {
		switch(this.$case) {
			case 0: {
				ShareImageAction shareImage = (ShareImageAction)it;
				kb1.h("it", shareImage);
				int initialPosition = ImageViewerFragment.initialPosition;
				ImageViewerFragment fragment = this.fragment;
				Context context = fragment.getContext();
				// With no context, for example when the fragment is detached, the event is dropped
				// and nothing is reported to the view model.
				if (context != null) {
					String title = fragment.getString(R.string.action_share_image);
					kb1.g("getString(...)", title);
					Uri uri = shareImage.uri;
					kb1.h("uri", uri);
					Intent sendIntent = new Intent("android.intent.action.SEND");
					sendIntent.putExtra("android.intent.extra.STREAM", uri);
					String mimeType = shareImage.mimeType;
					sendIntent.setType(mimeType == null ? "*/*" : mimeType);
					sendIntent.addFlags(1);
					// Wrapping the intent in a chooser shows the app picker every time, titled
					// with the localized share-image string.
					Intent shareIntent = Intent.createChooser(sendIntent, title);
					kb1.g("createChooser(...)", shareIntent);
					// The activity starts only when ur0.x returns true for the chooser intent; on
					// false, showShareFailure receives shareNoAppError instead.
					if (ur0.x(context, shareIntent)) {
						fragment.startActivity(shareIntent);
					} else {
						fragment.getViewModel().showShareFailure(ShareFailure.shareNoAppError);
					}
				}

				return;
			}
			case 1: {
				ShareLink shareLink = (ShareLink)it;
				kb1.h("it", shareLink);
				int initialPosition = ImageViewerFragment.initialPosition;
				ImageViewerFragment fragment = this.fragment;
				Context context = fragment.getContext();
				if (context != null) {
					String title = fragment.getString(R.string.action_share_link);
					kb1.g("getString(...)", title);
					String text = shareLink.text;
					kb1.h("text", text);
					Intent sendIntent = new Intent("android.intent.action.SEND");
					// The shared link goes as the TEXT extra, so the type is fixed to text/plain
					// rather than taken from the event.
					sendIntent.putExtra("android.intent.extra.TEXT", text);
					sendIntent.setType("text/plain");
					Intent shareIntent = Intent.createChooser(sendIntent, title);
					kb1.g("createChooser(...)", shareIntent);
					if (ur0.x(context, shareIntent)) {
						fragment.startActivity(shareIntent);
					} else {
						// Unlike image sharing, this no-app failure is wrapped in an
						// ImageDetailState and sent straight onto the view model's events channel,
						// so it returns later through the case 6 handler.
						MainViewModel2 viewModel = fragment.getViewModel();
						ShareNoAppFailure failure = ShareNoAppFailure.shareNoAppError;
						Registry.log(new Object[0]);
						ImageDetailState state = new ImageDetailState(failure);
						viewModel.events.send(state);
					}
				}

				return;
			}
			case 2: {
				PrepareAttachImage prepareAttachImage = (PrepareAttachImage)it;
				kb1.h("it", prepareAttachImage);
				int initialPosition = ImageViewerFragment.initialPosition;
				ImageViewerFragment fragment = this.fragment;
				// The panel work is not done here: a ShowPanelAction holding the image object and
				// the fragment is passed to kb1.n.
				kb1.n(fragment, null, 0, new ShowPanelAction(fragment, prepareAttachImage.imageObject, null), 3);
				return;
			}
			case 3: {
				OpenImageAction attachRequest = (OpenImageAction)it;
				kb1.h("it", attachRequest);
				int initialPosition = ImageViewerFragment.initialPosition;
				ImageViewerFragment fragment = this.fragment;
				Context context = fragment.getContext();
				if (context != null) {
					String title = fragment.getString(R.string.action_use_in_another_app);
					kb1.g("getString(...)", title);
					Uri uri = attachRequest.uri;
					kb1.h("uri", uri);
					String mimetype = attachRequest.mimeType;
					kb1.h("mimeType", mimetype);
					Intent attachIntent = new Intent("android.intent.action.ATTACH_DATA");
					// setDataAndType sets both values together, because calling setData and then
					// setType separately on an Intent clears the value set first.
					attachIntent.setDataAndType(uri, mimetype);
					// The MIME type is also copied into a "mimeType" extra alongside the intent's
					// own type.
					attachIntent.putExtra("mimeType", mimetype);
					attachIntent.addFlags(1);
					Intent chooserIntent = Intent.createChooser(attachIntent, title);
					kb1.g("createChooser(...)", chooserIntent);
					if (ur0.x(context, chooserIntent)) {
						fragment.startActivity(chooserIntent);
					} else {
						fragment.getViewModel().showExternalAppFailure(ExternalAppFailure.noAvailableAppError);
					}
				}

				return;
			}
			case 4: {
				OpenPage openPage = (OpenPage)it;
				kb1.h("it", openPage);
				int initialPosition = ImageViewerFragment.initialPosition;
				ImageViewerFragment fragment = this.fragment;
				Context context = fragment.getContext();
				if (context != null) {
					String url = openPage.url;
					kb1.h("url", url);
					Intent viewIntent = new Intent("android.intent.action.VIEW");
					// The URL opens through a plain VIEW intent without a chooser; Uri.parse does
					// not validate the string.
					viewIntent.setData(Uri.parse(url));
					if (ur0.x(context, viewIntent)) {
						fragment.startActivity(viewIntent);
					} else {
						// When nothing can open the URL, a new NoAppError is wrapped in an
						// ErrorState inside a ResetEvent and sent on the events channel, which the
						// case 7 handler consumes.
						MainViewModel2 viewModel = fragment.getViewModel();
						NoAppError error = new NoAppError();
						error.toString();
						Registry.log(new Object[0]);
						ResetEvent event = new ResetEvent(new ErrorState(6, error));
						viewModel.events.send(event);
					}
				}

				return;
			}
			case 5: {
				kb1.h("it", (ShowToast)it);
				int initialPosition = ImageViewerFragment.initialPosition;
				ImageViewerFragment fragment = this.fragment;
				Context context = fragment.getContext();
				if (context != null) {
					// Any earlier toast is cancelled first, so repeated saves replace the message
					// instead of queueing toasts; the new toast is kept in fragment.toast for the
					// next call to cancel.
					Toast previousToast = fragment.toast;
					if (previousToast != null) {
						previousToast.cancel();
					}

					// The text is always the saved-successfully string, because nothing in the
					// ShowToast event is read beyond the cast.
					Toast toast = Toast.makeText(context, R.string.toast_saved_successfully, Toast.LENGTH_SHORT);
					fragment.toast = toast;
					if (toast != null) {
						toast.show();
					}
				}

				return;
			}
			case 6: {
				ImageDetailState state = (ImageDetailState)it;
				kb1.h("it", state);
				int initialPosition = ImageViewerFragment.initialPosition;
				ImageViewerFragment fragment = this.fragment;
				// The state's value is cast to AlertHolder and handed with the fragment to a
				// ShowDialogAction passed to kb1.n.
				kb1.n(fragment, null, 0, new ShowDialogAction(fragment, (AlertHolder) state.value, null), 3);
				return;
			}
			case 7: {
				ResetEvent event = (ResetEvent)it;
				kb1.h("it", event);
				int initialPosition = ImageViewerFragment.initialPosition;
				ImageViewerFragment fragment = this.fragment;
				// The event's value goes unchanged into a ShowFragmentJob, so error states sent by
				// case 4 end up here.
				kb1.n(fragment, null, 0, new ShowFragmentJob(fragment, event.value, null), 3);
				return;
			}
			case 8: {
				ItemsUpdate itemsUpdate = (ItemsUpdate)it;
				kb1.h("it", itemsUpdate);
				ImageAdapter adapter = this.fragment.adapter;
				// Adapter and binding can still be null at this point; each null guard calls kb1.q
				// with the field name, and throw null then raises a NullPointerException that ends
				// the handler.
				if (adapter == null) {
					kb1.q("adapter");
					throw null;
				}

				List newItems = itemsUpdate.items;
				kb1.h("items", newItems);
				// Items are swapped before the pager is notified, so it reads the new list.
				adapter.items = newItems;
				adapter.notifyDataSetChanged();
				Integer target = itemsUpdate.position;
				// position is optional: a null target only refreshes the items and leaves the
				// pager on its current page.
				if (target != null) {
					ImageViewerFragment fragment = this.fragment;
					int page = target.intValue();
					HomeScreenBinding binding = fragment.binding;
					if (binding == null) {
						kb1.q("binding");
						throw null;
					}

					WorkaroundViewPager viewPager = binding.viewPager;
					// Jumps to the page without a scroll animation.
					viewPager.setCurrentItem(page, false);
					// setCurrentItem to the already-current page 0 fires no selection callback, so it is
					// reported explicitly.
					if (page == 0) {
						fragment.getViewModel().onPageSelected(0);
					}
				}

				return;
			}
			case 9: {
				kb1.h("it", (ShowBars)it);
				ImageViewerFragment fragment = this.fragment;
				HomeScreenBinding rootBinding = fragment.binding;
				if (rootBinding == null) {
					kb1.q("binding");
					throw null;
				}

				// Once the root view has been laid out, both bars go through ur0.l with 250L;
				// before the first layout, the end state of alpha 1 and VISIBLE is set directly
				// instead.
				if (ViewCompat.isLaidOut(rootBinding.q)) {
					HomeScreenBinding toolbarBinding = fragment.binding;
					if (toolbarBinding == null) {
						kb1.q("binding");
						throw null;
					}

					LinearLayout toolbarContainer = toolbarBinding.toolbarContainer;
					kb1.g("toolbarContainer", toolbarContainer);
					ur0.l(toolbarContainer, 250L);
					HomeScreenBinding bottomBinding = fragment.binding;
					if (bottomBinding == null) {
						kb1.q("binding");
						throw null;
					}

					LinearLayout bottomBarContainer = bottomBinding.bottomBarContainer;
					kb1.g("bottomBarContainer", bottomBarContainer);
					ur0.l(bottomBarContainer, 250L);
				} else {
					HomeScreenBinding binding1 = fragment.binding;
					if (binding1 == null) {
						kb1.q("binding");
						throw null;
					}

					binding1.toolbarContainer.setAlpha(1.0F);
					HomeScreenBinding binding2 = fragment.binding;
					if (binding2 == null) {
						kb1.q("binding");
						throw null;
					}

					binding2.toolbarContainer.setVisibility(View.VISIBLE);
					HomeScreenBinding binding3 = fragment.binding;
					if (binding3 == null) {
						kb1.q("binding");
						throw null;
					}

					binding3.bottomBarContainer.setAlpha(1.0F);
					HomeScreenBinding binding4 = fragment.binding;
					if (binding4 == null) {
						kb1.q("binding");
						throw null;
					}

					binding4.bottomBarContainer.setVisibility(View.VISIBLE);
				}

				MainViewModel2 viewModel = fragment.getViewModel();
				Registry.log(new Object[0]);
				// The flag is set after either branch, so the view model records the bars as shown
				// whether they animated or not.
				viewModel.state.currentInfoVisible = true;
				return;
			}
			case 10: {
				kb1.h("it", (HideBars)it);
				ImageViewerFragment fragment = this.fragment;
				HomeScreenBinding rootBinding = fragment.binding;
				if (rootBinding == null) {
					kb1.q("binding");
					throw null;
				}

				// Hiding mirrors case 9 but calls ur0.m with 350L and a null third argument for
				// each bar.
				if (ViewCompat.isLaidOut(rootBinding.q)) {
					HomeScreenBinding toolbarBinding = fragment.binding;
					if (toolbarBinding == null) {
						kb1.q("binding");
						throw null;
					}

					LinearLayout toolbarContainer = toolbarBinding.toolbarContainer;
					kb1.g("toolbarContainer", toolbarContainer);
					ur0.m(toolbarContainer, 350L, null);
					HomeScreenBinding bottomBinding = fragment.binding;
					if (bottomBinding == null) {
						kb1.q("binding");
						throw null;
					}

					LinearLayout bottomBarContainer = bottomBinding.bottomBarContainer;
					kb1.g("bottomBarContainer", bottomBarContainer);
					ur0.m(bottomBarContainer, 350L, null);
				} else {
					HomeScreenBinding binding1 = fragment.binding;
					if (binding1 == null) {
						kb1.q("binding");
						throw null;
					}

					// The fallback sets alpha 0 and GONE, the reverse of case 9's 1.0 and VISIBLE;
					// GONE bars also give up their layout space.
					binding1.toolbarContainer.setAlpha(0.0F);
					HomeScreenBinding binding2 = fragment.binding;
					if (binding2 == null) {
						kb1.q("binding");
						throw null;
					}

					binding2.toolbarContainer.setVisibility(View.GONE);
					HomeScreenBinding binding3 = fragment.binding;
					if (binding3 == null) {
						kb1.q("binding");
						throw null;
					}

					binding3.bottomBarContainer.setAlpha(0.0F);
					HomeScreenBinding binding4 = fragment.binding;
					if (binding4 == null) {
						kb1.q("binding");
						throw null;
					}

					binding4.bottomBarContainer.setVisibility(View.GONE);
				}

				MainViewModel2 viewModel = fragment.getViewModel();
				Registry.log(new Object[0]);
				// Cleared after either branch, keeping the view model in step with the hidden
				// bars.
				viewModel.state.currentInfoVisible = false;
				return;
			}
			case 11: {
				ImageFitChange fitChange = (ImageFitChange)it;
				kb1.h("it", fitChange);
				// The change's position, fit and detail are unpacked and passed together, with the
				// fragment, to a ShowViewerExitFragmentJob.
				int position = fitChange.position;
				ImageFit fit = fitChange.fit;
				String type = fitChange.detail;
				int initialPosition = ImageViewerFragment.initialPosition;
				ImageViewerFragment imageViewerFragment = this.fragment;
				kb1.n(imageViewerFragment, null, 0, new ShowViewerExitFragmentJob(imageViewerFragment, position, fit, type, null), 3);
				return;
			}
			case 12: {
				StartDrawerActivity startDrawerActivity = (StartDrawerActivity)it;
				kb1.h("it", startDrawerActivity);
				int requestCode = DrawerActivity.REQUEST_CODE;
				// The activity starts from the context given by ec1.d, with the related-content
				// request attached as the "extra_related_content_data" extra.
				Context context = ec1.d(this.fragment);
				LoaderRequest relatedContentData = startDrawerActivity.relatedContentData;
				kb1.h("relatedContentData", relatedContentData);
				Intent intent = new Intent(context, DrawerActivity.class);
				intent.putExtra("extra_related_content_data", relatedContentData);
				context.startActivity(intent);
				return;
			}
			case 13: {
				SaveImage saveImage = (SaveImage)it;
				kb1.h("it", saveImage);
				int initialPosition = ImageViewerFragment.initialPosition;
				ImageViewerFragment fragment = this.fragment;
				// Only the image URL from SaveImage goes on, into a ShowUrlDialogAction.
				kb1.n(fragment, null, 0, new ShowUrlDialogAction(fragment, saveImage.url, null), 3);
				return;
			}
			case 14: {
				RequestSavePermission requestSavePermission = (RequestSavePermission)it;
				kb1.h("it", requestSavePermission);
				int initialPosition = ImageViewerFragment.initialPosition;
				ImageViewerFragment fragment = this.fragment;
				// The permission request runs as a RequestStoragePermissionCoroutine, which
				// carries the URL so the save can refer to it.
				kb1.n(fragment, null, 0, new RequestStoragePermissionCoroutine(fragment, requestSavePermission.url, null), 3);
				return;
			}
			case 15: {
				kb1.h("it", (ShowSharePopup)it);
				ImageViewerFragment fragment = this.fragment;
				HomeScreenBinding binding = fragment.binding;
				if (binding == null) {
					kb1.q("binding");
					throw null;
				}

				// The popup anchors to the action view of the share item in the bottom bar; if
				// that action view is null, the getContext call on the next line throws.
				View actionView = binding.bottomBar.menu.findItem(R.id.action_share).getActionView();
				PopupMenu popupMenu = new PopupMenu(actionView.getContext(), actionView);
				popupMenu.getMenuInflater().inflate(R.menu.popup_share, popupMenu.getMenu());
				// Item clicks go to a MultiHandler built from 10 and the binding's mToolbarHolder,
				// which requires the binding to be a MainBinding or the cast throws
				// ClassCastException.
				popupMenu.setOnMenuItemClickListener(new MultiHandler(10, ((app.binding.MainBinding) binding).mToolbarHolder)::onMenuItemClick);
				// The dismiss listener is given the same action view that is marked selected just
				// before the popup shows.
				popupMenu.setOnDismissListener(new SelectionResetListener(actionView));
				actionView.setSelected(true);
				popupMenu.show();

				return;
			}
			default: {
				// Any $case outside 0 to 15 lands here and expects a PrepareShareImage, whose
				// image object goes to a ShowOverlayAction.
				PrepareShareImage prepareShareImage = (PrepareShareImage)it;
				kb1.h("it", prepareShareImage);
				int initialPosition = ImageViewerFragment.initialPosition;
				ImageViewerFragment fragment = this.fragment;
				kb1.n(fragment, null, 0, new ShowOverlayAction(fragment, prepareShareImage.imageObject, null), 3);
				return;
			}
		}
	}
}
