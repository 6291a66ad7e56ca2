// Stand-in for the cocos2d-x engine's activity, which is not rebuilt here: a plain Activity with
// no GL view, no script engine and no native library, so that the game's own activity can start.
package org.cocos2dx.javascript;

import android.app.Activity;

public class AppActivity extends Activity {
}
