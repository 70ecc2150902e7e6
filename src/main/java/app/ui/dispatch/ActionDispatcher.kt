/*
 * One class serves as many unrelated callbacks, event channels and a provider. The kind number
 * picks the branch each callback runs, and the target object supplies the model, stream or
 * behavior that branch acts on. Every method casts target to the type its branch needs, so a kind
 * paired with a target of another type fails with ClassCastException at the first callback. The
 * event methods all feed or read one EventValue target: send and its aliases emit into it, and the
 * observable builders filter and cast what it carries.
 */
package app.ui.dispatch

import compat.SwipeDismissCallback as ViewCommand
import android.view.View
import app.relay.EventValue as ActionBuffer
import app.events.ImageCache
import com.google.android.gms.internal.ads.sr0
import compat.SwipeBehavior as SwipeDismissBehavior
import compat.LayoutDirections
import compat.ViewOffsets
import injection.SearchComponent
import injection.SwitchingProvider
import factory.ObservableFactory
import app.functional2.MappedFunction as CastFunction
import handlers.SuccessHandler
import listitems.ImageListImageItem as ImageItem
import listitems.ImageListItem as ListItem
import listitems.ImageListProgressItem as PlaceholderItem
import app.imagesearch.ImageFit
import app.ui.OnCloseListener
import app.ui.OnDoneListener
import app.ui.OnResetListener
import logging.LogForest
import app.rx.MappedObservable
import app.work.BindingSource
import app.work.DetailModel
import navigation.NavigationEvent
import app.imagesearch.main.SearchViewModel as BrowserViewModel
import app.imagesearch.main.FilterPredicate
import app.imagesearch.main.ImageListState
import app.imagesearch.main.TargetItemInfo
import provider.InstanceProvider
import kotlin.reflect.KClass
import java.lang.Object as QueryResult
import app.route.RouteRequest
import prefs.PreferenceStore as ItemSelection
import app.relay.EventValue
import io.reactivex.rxjava3.core.Observable
import app.action.PassThroughFunction
import app.action.ImageListComponentHolder as ViewAction
import app.gallery.ViewerViewModel2
import app.flow2.ContentErrorViewModel
import app.flow2.MainScreenViewModel as MainViewModel
import app.flow2.MainViewModel2
import app.flow2.SearchScreenViewModel as SearchViewModel
import java.util.Optional
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.action.ReloadEvent
import app.flow2.SetupViewModel

// The kind given at construction selects what each callback does with the target.
class ActionDispatcher : ViewCommand, OnCloseListener, InstanceProvider, OnDoneListener,
	OnResetListener, ObservableFactory, SuccessHandler, SwipeRefreshLayout.OnRefreshListener {
	@JvmField
	val kind: Int

	/**
	 * Set by most constructors and writable later; it stays null until assigned when only a kind
	 * is given.
	 */
	@JvmField
	var target: Any? = null

	constructor(kind: Int) {
		this.kind = kind
	}

	/**
	 * Wraps the target stream three deep: a FilterPredicate for type, then a CastFunction for it,
	 * then PassThroughFunction.oneKind. It differs from createTypedObservable only in that last
	 * function, which there is zeroKind.
	 */
	fun createClassObservable(type: Class<*>): Observable<Any> {
		val source = target as EventValue<Any>
		return MappedObservable(
			MappedObservable(MappedObservable(source, FilterPredicate(2, type), 0), CastFunction(3, type), 1),
			PassThroughFunction.oneKind,
			1
		)
	}

	override fun onSuccess(value: Any?): Any? {
		// The value must be non-null, since a null fails the cast to a non-null type; a null
		// result from the handler becomes Optional.empty.
		val result = value as QueryResult
		return Optional.ofNullable((target as SuccessHandler).onSuccess(result))
	}

	/** The events of the given class, as createTypedObservable gives them. */
	fun createClassObservable(type: KClass<*>): Observable<Any> = createTypedObservable(type)

	/** Kind 4 is a folder list's pull to refresh: the folder is listed again; kind 5 an image
	 * list's: the images are loaded again. */
	override fun onRefresh() {
		// Every kind other than 5 takes the SetupViewModel path.
		if (kind == 5) (target as app.flow2.ListViewModel).listModel.refreshEvents.set(Unit)
		else (target as SetupViewModel).events.send(ReloadEvent.INSTANCE)
	}

	fun createTypedObservable(type: KClass<*>): Observable<Any> {
		val source = target as EventValue<Any>
		val javaType = type.java
		return MappedObservable(
			MappedObservable(MappedObservable(source, FilterPredicate(2, javaType), 0), CastFunction(3, javaType), 1),
			PassThroughFunction.zeroKind,
			1
		)
	}

	override fun swipeDismiss(view: View): Boolean =
		(target as SwipeDismissBehavior<*>).s(view).also {
			if (it) {
				// 1 matches View.LAYOUT_DIRECTION_RTL.
				val rtl = LayoutDirections.getLayoutDirection(view) == 1
				val direction = (target as SwipeDismissBehavior<*>).d
				// Worked: with d 0 in right-to-left, or d 1 in left-to-right, a 320-pixel view
				// moves by -320; with d 0 in left-to-right it moves by +320.
				ViewOffsets.offsetHorizontally(
					view, if (direction == 0 && rtl || direction == 1 && !rtl) -view.width else view.width
				)

				view.alpha = 0.0f
			}
		}

	/** The events of type T, as createClassObservable gives them. */
	inline fun <reified T> createTypedObservable(): Observable<Any> = createClassObservable(T::class.java)

	/**
	 * The target must be an EventValue; sendMessage, post, emit and dispatch all forward here.
	 */
	fun send(message: ViewAction) {
		(target as EventValue<Any>).emit(message)
	}

	fun sendMessage(message: ViewAction) = send(message)

	/** send and createTypedObservable under the names the search-by-image screen uses. */
	fun post(message: ViewAction) = send(message)

	fun observe(type: KClass<*>) = createTypedObservable(type)

	/** send under the names the search input's and the cropper's listeners call. */
	fun emit(message: ViewAction) = send(message)

	fun dispatch(message: ViewAction) = send(message)

	/**
	 * Each call builds a new object: an ImageCache for kind 13, an ActionBuffer for every other
	 * kind.
	 */
	override fun get(): Any? =
		when (kind) {
			13 -> ImageCache()
			else -> ActionBuffer<Any>()
		}

	override fun onReset() {
		when (kind) {
			// Kind 7 only pushes a navigation event; every other kind reloads the MainViewModel2
			// service.
			7 -> {
				val model = target as ContentErrorViewModel
				LogForest.w(arrayOf<Any>())
				model.service.navigator.events.onNext(NavigationEvent.instance)
			}
			else -> {
				val model = target as MainViewModel2
				LogForest.w(arrayOf<Any>())
				model.service.reload()
			}
		}
	}

	override fun onClose() {
		val model = target as MainViewModel
		LogForest.w(arrayOf<Any>())
		// Runs the same way for every kind and clears the pending job.
		model.service.pendingJob = null
	}

	override fun onDone() {
		// One shared NavigationEvent instance serves every branch that sends a signal.
		val signal = NavigationEvent.instance
		when (kind) {
			6 -> {
				val model = target as SearchViewModel
				LogForest.w(arrayOf<Any>())
				model.service.state.events.onNext(signal)
			}
			9 -> {
				// There are two levels of targets: this target is another ActionDispatcher, and
				// its DetailModel target holds the BrowserViewModel and, as extra, the path String
				// to request.
				val dispatcher = target as ActionDispatcher
				LogForest.w(arrayOf<Any>())
				val model = dispatcher.target as DetailModel
				val viewModel = model.target as BrowserViewModel
				val path = model.extra as String
				viewModel.cache.requests.emit(path)
			}
			10 -> {
				val model = target as DetailModel
				LogForest.w(arrayOf<Any>())
				val request = model.target as RouteRequest
				when (request.kind) {
					0 -> {
						// The query text is emitted before the dismiss signal.
						request.presenter.queryText.emit(request.text)
						request.presenter.dismissEvents.emit(signal)
					}
					else -> {
						request.presenter.queryText.emit(request.text)
						request.presenter.dismissEvents.emit(signal)
					}
				}
			}
			11 -> {
				val source = target as BindingSource
				LogForest.w(arrayOf<Any>())
				val component = source.item as SearchComponent
				val viewModel = component.viewModel as ViewerViewModel2
				val history = component.query as String
				// Worked: with entries {cat, dog}, query dog emits {cat} and query owl emits {cat,
				// dog, owl}; plus and minus build new sets, so the set that was read is left
				// unchanged.
				val store = viewModel.searchHistory
				@Suppress("UNCHECKED_CAST")
				val entries = sr0.E(store) as Set<Any?>
				// Toggles the entry: removes it when present, otherwise appends it.
				store.emit(if (history in entries) entries - history else entries + history)
			}
			else -> {
				val provider = target as SwitchingProvider
				LogForest.w(arrayOf<Any>())
				val selection = provider.module as ItemSelection
				val state = selection.state as ImageListState
				val list = state.items.currentValue() as List<*>
				// An index outside the current list gives null through getOrNull, and nothing
				// happens. A placeholder is ignored. An image item sends its index, current fit
				// and source as TargetItemInfo. Any other item type throws.
				val index = selection.index
				when (val item = list.getOrNull(index) as ListItem?) {
					null -> {}
					is ImageItem -> {
						val title = item.source
						val info = TargetItemInfo(
							index,
							sr0.i0(state.preferences.thumbnailType).currentValue() as ImageFit,
							title
						)
						state.targetEvents.emit(info)
					}
					is PlaceholderItem -> {}
					else -> throw androidx.fragment.app.o_2(11, null as Any?)
				}
			}
		}
	}

	constructor(kind: Int, target: Any?) {
		this.kind = kind
		this.target = target
	}

	constructor(target: DetailModel) {
		kind = 16
		this.target = target
	}

	constructor() {
		kind = 15
		// Kind 15 owns a fresh EventValue, so send and the observable builders work without any
		// later assignment.
		target = EventValue<Any>()
	}

	constructor(behavior: SwipeDismissBehavior<*>) {
		kind = 2
		// Each value is clamped to the range 0 to 1: max(0, 0.1) is 0.1 and min(0.1, 1) stays 0.1;
		// g likewise keeps 0.6.
		behavior.f = Math.min(Math.max(0.0f, 0.1f), 1.0f)
		behavior.g = Math.min(Math.max(0.0f, 0.6f), 1.0f)
		behavior.d = 0
	}
}
