/*
 * Wraps an Android Context to answer questions about the running environment and to load a Glide
 * module by reflection. Package lookups go straight to the PackageManager. The caller check
 * combines the Binder calling uid with instant app queries. The network check reads
 * ConnectivityManager state in one of two ways, by API level. The companion's loader turns a class
 * name into an OkHttpGlideModule and converts each reflective failure into an unchecked exception
 * through throwModuleError.
 */
package app.glide.loader

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Binder
import android.os.Build
import android.os.Process
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import java.lang.reflect.InvocationTargetException

class AppEnvironment(@JvmField val context: Context) {
	constructor(context: Context, variant: Int) : this(context)

	/**
	 * Throws NameNotFoundException when the package is not installed or not visible to this app.
	 */
	@Throws(PackageManager.NameNotFoundException::class)
	fun queryApplicationInfo(packageName: String, flags: Int): ApplicationInfo? =
		context.packageManager.getApplicationInfo(packageName, flags)

	@Throws(PackageManager.NameNotFoundException::class)
	fun queryPackageInfo(packageName: String, flags: Int): PackageInfo? =
		context.packageManager.getPackageInfo(packageName, flags)

	fun isCallerInstantApp(): Boolean {
		// Instant apps exist from API 26. When the caller is this process, the app's own instant
		// status is checked; otherwise the calling uid is mapped to a package name and that package
		// is queried.
		return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) false
		else if (Binder.getCallingUid() == Process.myUid()) context.packageManager.isInstantApp
		else {
			// Outside a binder transaction getCallingUid returns this process's own uid, so direct
			// calls take the branch above; a uid with no package name yields false.
			val packageName = context.packageManager.getNameForUid(Binder.getCallingUid())
			if (packageName != null) context.packageManager.isInstantApp(packageName)
			else false
		}
	}

	fun isNetworkConnected(): Boolean {
		val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			val network = cm.activeNetwork ?: return false
			val caps = cm.getNetworkCapabilities(network) ?: return false
			// Both capabilities are required: a network behind a captive portal can report
			// INTERNET without VALIDATED, and then it counts as disconnected.
			caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
					caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
		} else {
			// With no active network the NetworkInfo is null, and null compared with true gives
			// false.
			@Suppress("DEPRECATION")
			cm.activeNetworkInfo?.isConnected == true
		}
	}

	companion object {
		@Suppress("DEPRECATION")
		@JvmStatic
		fun loadGlideModule(className: String): OkHttpGlideModule {
			val clazz: Class<*> = try {
				Class.forName(className)
			} catch (e: ClassNotFoundException) {
				throw IllegalArgumentException("Unable to find GlideModule implementation", e)
			}

			// module is assigned only on success; every catch calls throwModuleError, which
			// returns Nothing, so the code after the try sees a constructed instance.
			var module: Any? = null
			try {
				module = clazz.getDeclaredConstructor().newInstance()
			} catch (e: InstantiationException) {
				throwModuleError(clazz, e)
			} catch (e: IllegalAccessException) {
				throwModuleError(clazz, e)
			} catch (e: NoSuchMethodException) {
				throwModuleError(clazz, e)
			} catch (e: InvocationTargetException) {
				throwModuleError(clazz, e)
			}
			// The no-argument constructor can run yet produce an object of another type; anything
			// that is not an OkHttpGlideModule is rejected here.
			if (module !is OkHttpGlideModule) {
				throw RuntimeException("Expected instanceof GlideModule, but found: $module")
			}
			return module
		}

		@JvmStatic
		fun throwModuleError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
			throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", e)
		}
	}
}
