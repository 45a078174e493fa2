/* Stand-in for the game's native library libcocos2dcpp (the cocos2d-x game is not in this project):
   only what the Java side calls. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_valnetor_aircraft_Utils_paySuccess(JNIEnv *env, jclass cls, jint rmb) {
	fprintf(stderr, "game: paySuccess, %d rmb of gold credited\n", (int) rmb);
}
