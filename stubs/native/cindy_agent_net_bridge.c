/*
 * Stand-in for the agent-net native engine, the library cindy_agent_net_bridge that
 * CindyAgentNetModule loads. The engine itself can't be had here. Each handle keeps the input it
 * was created with and counts the commands it answered; a command's answer is a JSON object made
 * from that state and the command: {"handle":..,"sequence":..,"created":"..","command":".."}.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct engine {
    struct engine *next;
    jlong id;
    char *created;
    jsize created_length;
    long sequence;
} engine;

static engine *engines;
static jlong last_id;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static engine **find(jlong id) {
    engine **at = &engines;
    while (*at && (*at)->id != id) at = &(*at)->next;
    return at;
}

static void fail(JNIEnv *env, const char *message) {
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), message);
}

/* Writes bytes as a JSON string body; UTF-8 passes through, quotes and control bytes are escaped. */
static char *quote(char *out, const char *bytes, jsize length) {
    for (jsize i = 0; i < length; i++) {
        unsigned char c = (unsigned char) bytes[i];
        if (c == '"' || c == '\\') {
            *out++ = '\\';
            *out++ = (char) c;
        } else if (c < 0x20) {
            out += sprintf(out, "\\u%04x", c);
        } else {
            *out++ = (char) c;
        }
    }
    return out;
}

JNIEXPORT jlong JNICALL Java_app_cindy_agentnet_CindyAgentNetModule_nativeCreate(JNIEnv *env, jobject self, jbyteArray input) {
    engine *e = calloc(1, sizeof(engine));
    e->created_length = (*env)->GetArrayLength(env, input);
    e->created = malloc(e->created_length + 1);
    (*env)->GetByteArrayRegion(env, input, 0, e->created_length, (jbyte *) e->created);
    pthread_mutex_lock(&lock);
    e->id = ++last_id;
    e->next = engines;
    engines = e;
    pthread_mutex_unlock(&lock);
    return e->id;
}

JNIEXPORT jstring JNICALL Java_app_cindy_agentnet_CindyAgentNetModule_nativeCommand(JNIEnv *env, jobject self, jlong id, jbyteArray input) {
    jsize length = (*env)->GetArrayLength(env, input);
    char *command = malloc(length + 1);
    (*env)->GetByteArrayRegion(env, input, 0, length, (jbyte *) command);
    pthread_mutex_lock(&lock);
    engine *e = *find(id);
    if (!e) {
        pthread_mutex_unlock(&lock);
        free(command);
        fail(env, "unknown agent-net handle");
        return NULL;
    }
    char *answer = malloc(96 + 6 * ((size_t) e->created_length + length));
    char *out = answer + sprintf(answer, "{\"handle\":%lld,\"sequence\":%ld,\"created\":\"", (long long) id, ++e->sequence);
    out = quote(out, e->created, e->created_length);
    out += sprintf(out, "\",\"command\":\"");
    out = quote(out, command, length);
    out += sprintf(out, "\"}");
    pthread_mutex_unlock(&lock);
    free(command);
    /* The answer is standard UTF-8, so it is decoded by String(byte[], String), not NewStringUTF. */
    jbyteArray bytes = (*env)->NewByteArray(env, (jsize) (out - answer));
    (*env)->SetByteArrayRegion(env, bytes, 0, (jsize) (out - answer), (jbyte *) answer);
    free(answer);
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jmethodID init = (*env)->GetMethodID(env, string, "<init>", "([BLjava/lang/String;)V");
    return (jstring) (*env)->NewObject(env, string, init, bytes, (*env)->NewStringUTF(env, "UTF-8"));
}

JNIEXPORT void JNICALL Java_app_cindy_agentnet_CindyAgentNetModule_nativeDestroy(JNIEnv *env, jobject self, jlong id) {
    pthread_mutex_lock(&lock);
    engine **at = find(id);
    engine *e = *at;
    if (e) *at = e->next;
    pthread_mutex_unlock(&lock);
    if (!e) {
        fail(env, "unknown agent-net handle");
        return;
    }
    free(e->created);
    free(e);
}
