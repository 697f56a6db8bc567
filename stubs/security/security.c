/*
 * Stand-in for the app's native "security" library (libsecurity), which can't be had.
 * It exports the one native method of com.melritec.libsecurity.Security so the class loads and
 * its callers run. The real library holds a secret; this stand-in has none and answers "".
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_melritec_libsecurity_Security_getSecret(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "");
}
