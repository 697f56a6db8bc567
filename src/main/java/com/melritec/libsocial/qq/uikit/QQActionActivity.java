/*
 * Declares an activity that adds nothing to BaseActionActivity's behavior.
 */
package com.melritec.libsocial.qq.uikit;

import com.melritec.libsocial.core.uikit.BaseActionActivity;

public class QQActionActivity extends BaseActionActivity {
}
