/* Stand-in for the native game library (libnative-lib.so). The game itself is a host program
   that is not rebuilt here: each JNI function of the app's native methods logs its name and
   arguments with android.util.Log under the tag "native-lib" and returns a plain value. */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static int adStates[8];

static void trace(JNIEnv *env, const char *fmt, ...)
{
	char msg[512];
	va_list ap;
	va_start(ap, fmt);
	vsnprintf(msg, sizeof msg, fmt, ap);
	va_end(ap);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "native-lib"), (*env)->NewStringUTF(env, msg));
}

/* Copies a Java string into buf, or "null". */
static const char *str(JNIEnv *env, jstring s, char *buf, size_t size)
{
	if (s == NULL)
		return "null";
	const char *utf = (*env)->GetStringUTFChars(env, s, NULL);
	snprintf(buf, size, "%s", utf);
	(*env)->ReleaseStringUTFChars(env, s, utf);
	return buf;
}

static int length(JNIEnv *env, jobjectArray a)
{
	return a == NULL ? -1 : (*env)->GetArrayLength(env, a);
}

#define FN(cls, name) JNICALL Java_com_drarolix_control_##cls##_##name

JNIEXPORT void FN(AWApplication, nativeTest)(JNIEnv *env, jobject self) { trace(env, "nativeTest"); }

JNIEXPORT void FN(AWActivity, nativeOnDestroy)(JNIEnv *env, jclass cls) { trace(env, "nativeOnDestroy"); }
JNIEXPORT void FN(AWActivity, nativeAppInitialise)(JNIEnv *env, jobject self) { trace(env, "nativeAppInitialise"); }

JNIEXPORT jint FN(AWNDKLib, startApp)(JNIEnv *env, jclass cls, jobject activity, jobject assets, jobjectArray params, jstring folder)
{
	char buf[256];
	trace(env, "startApp params=%d folder=%s", length(env, params), str(env, folder, buf, sizeof buf));
	return 0;
}
JNIEXPORT void FN(AWNDKLib, glInit)(JNIEnv *env, jclass cls) { trace(env, "glInit"); }
JNIEXPORT jint FN(AWNDKLib, getGraphicsProtocol)(JNIEnv *env, jclass cls) { trace(env, "getGraphicsProtocol"); return 2; }
JNIEXPORT void FN(AWNDKLib, invalidateTextures)(JNIEnv *env, jclass cls) { trace(env, "invalidateTextures"); }
JNIEXPORT void FN(AWNDKLib, onPaint)(JNIEnv *env, jclass cls) { trace(env, "onPaint"); }
JNIEXPORT void FN(AWNDKLib, onTouchEvent)(JNIEnv *env, jclass cls, jint action, jdouble x, jdouble y, jint id)
{
	trace(env, "onTouchEvent action=%d x=%.3f y=%.3f id=%d", action, x, y, id);
}
JNIEXPORT void FN(AWNDKLib, onKeyEvent)(JNIEnv *env, jclass cls, jchar key) { trace(env, "onKeyEvent key=%d", key); }
JNIEXPORT void FN(AWNDKLib, onNativeUIEvent)(JNIEnv *env, jclass cls, jboolean okay) { trace(env, "onNativeUIEvent okay=%d", okay); }
JNIEXPORT void FN(AWNDKLib, onPowerEvent)(JNIEnv *env, jclass cls, jboolean low) { trace(env, "onPowerEvent lowpower=%d", low); }
JNIEXPORT void FN(AWNDKLib, onApplyWindowInsets)(JNIEnv *env, jclass cls, jint l, jint t, jint r, jint b, jint left, jint top, jint right, jint bottom)
{
	trace(env, "onApplyWindowInsets %d %d %d %d %d %d %d %d", l, t, r, b, left, top, right, bottom);
}
JNIEXPORT void FN(AWNDKLib, onTrimMemory)(JNIEnv *env, jclass cls, jint level) { trace(env, "onTrimMemory level=%d", level); }
JNIEXPORT void FN(AWNDKLib, viewInitialised)(JNIEnv *env, jclass cls, jint w, jint h, jobject details)
{
	trace(env, "viewInitialised %dx%d details=%s", w, h, details == NULL ? "null" : "set");
}
JNIEXPORT void FN(AWNDKLib, viewResized)(JNIEnv *env, jclass cls, jint w, jint h) { trace(env, "viewResized %dx%d", w, h); }
JNIEXPORT jstring FN(AWNDKLib, getAppInfo)(JNIEnv *env, jclass cls) { trace(env, "getAppInfo"); return (*env)->NewStringUTF(env, "native-lib stand-in"); }
JNIEXPORT jint FN(AWNDKLib, runTimer)(JNIEnv *env, jclass cls) { trace(env, "runTimer"); return 0; }

JNIEXPORT void FN(AWAdManager, initialiseProviders)(JNIEnv *env, jclass cls) { trace(env, "initialiseProviders"); }

JNIEXPORT void FN(AWAdProvider, nativeCallRewardCallback)(JNIEnv *env, jobject self, jint result, jint reward)
{
	trace(env, "nativeCallRewardCallback result=%d reward=%d", result, reward);
}
/* The state of a format is the last one queued for it. */
JNIEXPORT jint FN(AWAdProvider, nativeGetState)(JNIEnv *env, jobject self, jint format)
{
	trace(env, "nativeGetState format=%d", format);
	return format >= 0 && format < 8 ? adStates[format] : 0;
}
JNIEXPORT void FN(AWAdProvider, nativeIncrementCompletedCount)(JNIEnv *env, jobject self, jint format)
{
	trace(env, "nativeIncrementCompletedCount format=%d", format);
}
JNIEXPORT void FN(AWAdProvider, nativeQueueState)(JNIEnv *env, jobject self, jint format, jint state)
{
	trace(env, "nativeQueueState format=%d state=%d", format, state);
	if (format >= 0 && format < 8)
		adStates[format] = state;
}
JNIEXPORT void FN(AWAdProvider, nativeSetRewardRangeInCents)(JNIEnv *env, jobject self, jint min, jint max)
{
	trace(env, "nativeSetRewardRangeInCents min=%d max=%d", min, max);
}

JNIEXPORT void FN(AWFreshdesk, onReceivedUnreadCount)(JNIEnv *env, jclass cls, jint count) { trace(env, "onReceivedUnreadCount count=%d", count); }

JNIEXPORT void FN(AppStore, nativeOnReceivedUserData)(JNIEnv *env, jclass cls, jstring data)
{
	char buf[256];
	trace(env, "nativeOnReceivedUserData %s", str(env, data, buf, sizeof buf));
}
JNIEXPORT void FN(AppStore, nativeOnPurchaseStateChange)(JNIEnv *env, jclass cls, jint state, jobject details, jstring message)
{
	char buf[256];
	trace(env, "nativeOnPurchaseStateChange state=%d details=%s message=%s", state, details == NULL ? "null" : "set", str(env, message, buf, sizeof buf));
}
JNIEXPORT void FN(AppStore, nativeOnReceivedProductList)(JNIEnv *env, jclass cls, jboolean ok, jobjectArray products)
{
	trace(env, "nativeOnReceivedProductList ok=%d products=%d", ok, length(env, products));
}
JNIEXPORT void FN(AppStore, nativeOnReceivedPurchaseList)(JNIEnv *env, jclass cls, jobjectArray ids)
{
	trace(env, "nativeOnReceivedPurchaseList purchases=%d", length(env, ids));
}

JNIEXPORT void FN(ConsentManager, onAcceptAllComplete)(JNIEnv *env, jclass cls) { trace(env, "onAcceptAllComplete"); }
JNIEXPORT void FN(ConsentManager, onCollectConsentComplete)(JNIEnv *env, jclass cls) { trace(env, "onCollectConsentComplete"); }
JNIEXPORT void FN(ConsentManager, onOptionsFormClosed)(JNIEnv *env, jclass cls) { trace(env, "onOptionsFormClosed"); }
JNIEXPORT void FN(ConsentManager, onStartupComplete)(JNIEnv *env, jclass cls, jboolean ready) { trace(env, "onStartupComplete ready=%d", ready); }
