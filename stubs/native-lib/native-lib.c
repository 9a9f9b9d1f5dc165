/*
 * Stand-in for the app's native library "native-lib", built by the pom with gcc for the test JVM.
 * The real library holds keys and addresses that the code hides on purpose; this one holds none:
 * every function returns an empty value.
 */
#include <jni.h>

static jstring empty_string(JNIEnv *env) { return (*env)->NewStringUTF(env, ""); }
static jbyteArray empty_bytes(JNIEnv *env) { return (*env)->NewByteArray(env, 0); }

JNIEXPORT jstring JNICALL
Java_androidx_core_base_BaseApplication_getToken(JNIEnv *env, jclass cls, jobject context) {
    return empty_string(env);
}

JNIEXPORT jstring JNICALL
Java_androidx_core_base_BaseApplication_getDecryptKey(JNIEnv *env, jclass cls) {
    return empty_string(env);
}

JNIEXPORT jstring JNICALL
Java_androidx_core_base_BaseApplication_getEncryptKey(JNIEnv *env, jclass cls) {
    return empty_string(env);
}

JNIEXPORT jbyteArray JNICALL
Java_androidx_core_base_BaseApplication_getDecryptKeyBytes(JNIEnv *env, jclass cls) {
    return empty_bytes(env);
}

JNIEXPORT jbyteArray JNICALL
Java_androidx_core_base_BaseApplication_getJSUrl(JNIEnv *env, jclass cls, jobject context) {
    return empty_bytes(env);
}

JNIEXPORT jbyteArray JNICALL
Java_androidx_core_base_BaseApplication_getPlistUrl(JNIEnv *env, jclass cls, jobject context) {
    return empty_bytes(env);
}
