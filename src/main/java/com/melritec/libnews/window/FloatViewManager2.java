/*
 * Declares the contract for managing floating views attached to activities: views are registered
 * per activity, looked up, shown and dismissed by name or class, and driven through resume, pause,
 * stop and destroy calls that mirror the activity lifecycle.
 */
package com.melritec.libnews.window;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * 浮动View的管理器接口
 */
public interface FloatViewManager2 {

  //初始化
  void init();
  void shouldInterceptKey();

  void attachView(AbsFloatView floatView2);

  void hideAll();

  void hideView(Class<? extends AbsFloatView> tClass);

  void hide(Activity activity);

  void showByName(Activity activity,String name);

  /**
   * Returns the views held for one activity, keyed by a string name.
   */
  Map<String, AbsFloatView> getViews(Activity activity);

  FrameLayout addContainer(Activity activity, FrameLayout layout);

  void show(Activity activity);

  void showView(Activity currentActivity, Class<? extends AbsFloatView> tClass);

  //恢复
  void resume(Activity activity);
  //暂停
  void pause(Activity activity);

  void dismissByName(String name);

  void setListener(FloatViewRequest floatViewRequest);


  AbsFloatView findView(Activity activity,String name);

  void addView(Activity activity,AbsFloatView floatView2);

  /**
   * 销毁
   * @param activity
   */
  void destroy(Activity activity);

  void onStop(Activity activity);
}
