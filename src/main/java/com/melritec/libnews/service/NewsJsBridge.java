/*
 * Exposes news-article actions to JavaScript in the web view through @JavascriptInterface methods;
 * each receives the page's argument and usually a CompletionHandler for the reply. Handlers post
 * EventBus events, call router-provided news, account and comment services, or show dialogs. Work
 * that touches the UI is moved to the main thread with runOnUiThread or TaskExecutor. Failures
 * reply through handlerFail with a message and sometimes a numeric code, and successes reply
 * through handlerObjectSuccess.
 */
package com.melritec.libnews.service;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.android.mdcomment.export.event.TopicVoteAddEvent;
import com.melritec.android.mdcomment.export.service.CommentBuildService;
import com.melritec.android.mdcomment.export.service.CommentService;
import com.melritec.common.R;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.ChangeModeEvent;
import com.melritec.common.global.entity.NotifyDialogConfig;
import com.melritec.common.global.entity.ShowNewsDetailSettingPanelEvent;
import com.melritec.common.global.entity.TranslateEvent;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.NewsService;
import com.melritec.common.uiLib.dialog.AccountShowOption;
import com.melritec.common.uiLib.dialog.BasicAccountItem;
import com.melritec.common.uiLib.dialog.CapitalAccountSelectDialogFragment;
import com.melritec.common.utils.track.TrackEvents;
import com.melritec.common.webview.JsApiHandler;
import com.melritec.common.webview.LBWebView;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.libnews.entity.js.JsBridgeCollegeCourseSubscribe;

import newsevent.CourseSubscribeEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.event2.CourseHolder;
import wendu.dsbridge.CompletionHandler;
import appcontext.AppContextHolder;

/**
 * 新闻的bridge，专门处理新闻文章相关js调用
 * <p>
 */
public class NewsJsBridge extends JsApiHandler {

    /**
     * NewsServiceImpl.createNewsBridge builds this bridge with a null lifecycle.
     */
    public NewsJsBridge(LBWebView bridge,
                        Activity activity,
                        Lifecycle lifecycle) {
        super(bridge, activity, lifecycle);
    }

    @JavascriptInterface
    public void lbPay(Object msg, CompletionHandler handler) {
        String data = msg.toString();
        JSONObject json;
        try {
            json = (JSONObject) msg;
            String payType = json.getString("type");

            // Only the "course" type acts: it posts a CourseHolder carrying the string "course",
            // not the full payload.
            switch (payType) {
                case "course":
                    data = payType;
                    EventBus.getDefault().post(new CourseHolder(data));
                    break;
                default:
            }
        } catch (JSONException | ClassCastException exception) {
            exception.printStackTrace();
        }
        // The reply is a success with an empty string even for an unknown type or when parsing or
        // the cast fails.
        handlerObjectSuccess(handler, "");
    }

    //阅读
    @JavascriptInterface
    public void lbSetNewsRead(Object object, CompletionHandler completionHandler) {
        // The work runs later on the UI thread, so the JavaScript call returns before the reply is
        // sent.
        mActivity.runOnUiThread(() -> setNewsRead(object, completionHandler));
    }

    @JavascriptInterface
    /**
     * 获取新闻阅读状态
     */
    public void lbGetNewsReadStatus(Object object, CompletionHandler completionHandler) {
        mActivity.runOnUiThread(() -> getNewsReadStatus(object, completionHandler));
    }

    @JavascriptInterface
    public void lbShowStockCardView(Object object, CompletionHandler completionHandler) {
        // Runs on the calling thread without moving to the UI thread. A missing "counter_ids" or
        // any failure in the body skips both the stock display and the tracking.
        try {
            CommentService commentService = MdCommentApi.instance.getCommentService().get();
            JSONObject json = (JSONObject) object;
            JSONArray counter_ids = json.getJSONArray("counter_ids");
            ArrayList<String> counterIds = new ArrayList<>();
            for (int i = 0, n = counter_ids.length(); i < n; i++) {
                // For example, ["a","b"] becomes a two-item list, and the same list feeds the
                // stock display and the "stock_card" click tracking.
                counterIds.add(counter_ids.getString(i));
            }
            commentService.showNewsStocks(counterIds);
            TrackEvents.trackNewsElementClickByCounters("stock_card", counterIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setNewsRead(Object object, CompletionHandler completionHandler) {
        try {
            JSONObject json = (JSONObject) object;
            // getString throws when "id" is missing; the catch below logs that case, and no reply
            // is sent.
            final String id = json.getString("id");
            if (TextUtils.isEmpty(id)) {
                handlerFail(completionHandler, AppContextHolder.getContext().getString(R.string.common_params_error), -2);
                return;
            }
            final NewsService newsService = RouterTable.INSTANCE.openNewsService().getService();
            if (newsService != null) {
                // In NewsServiceImpl this marks the id as read in ReadCacheManager. The success
                // reply is an empty object.
                newsService.setNewsSource(id);
                handlerObjectSuccess(completionHandler, new JSONObject());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getNewsReadStatus(Object object, CompletionHandler completionHandler) {
        try {
            JSONObject json = (JSONObject) object;
            JSONArray ids = json.getJSONArray("ids");
            if (ids == null) {
                handlerFail(completionHandler, AppContextHolder.getContext().getString(R.string.common_params_error), -2);
                return;
            }
            ArrayList<String> stringArrayList = JsonUtils.jsonArrayToArrayList(ids);
            final NewsService newsService = RouterTable.INSTANCE.openNewsService().getService();
            if (newsService != null) {
                // The reply is an array with one object per id, for example
                // [{"id":"7","is_read":false}], built by NewsServiceImpl.buildNewsJson.
                handlerObjectSuccess(completionHandler, newsService.buildNewsJson(stringArrayList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void lbTopicFocus(Object object, CompletionHandler completionHandler) {
        mActivity.runOnUiThread(() -> followTopic(object, completionHandler));
    }

    private void followTopic(Object object, CompletionHandler completionHandler) {
        try {
            JSONObject json = (JSONObject) object;
            final String topicId = json.getString("topicId");
            // Both "topicId" and "focus" must be present; if either key is missing, getString or
            // getBoolean throws and the catch logs it.
            final boolean focus = json.getBoolean("focus");
            if (TextUtils.isEmpty(topicId)) {
                handlerFail(completionHandler, AppContextHolder.getContext().getString(R.string.common_params_error), -2);
                return;
            }
            final NewsService newsService = RouterTable.INSTANCE.openNewsService().getService();
            if (newsService != null) {
                // allowInterrupt is always true here. FollowThemeCallback sends the reply later,
                // when the follow call reports its outcome.
                newsService.fetchNews(topicId, focus, true,
                        new FollowThemeCallback(this, completionHandler));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void lbCourseSubscribeStateUpdate(Object object) {
        String data = object.toString();
        // No reply channel exists here; input that fails to parse is dropped silently.
        JsBridgeCollegeCourseSubscribe courseSubscribe = JsonUtils.jsonToObject(data, JsBridgeCollegeCourseSubscribe.class);
        if (null == courseSubscribe) {
            //解析出错
            return;
        }
        // The work is delayed by 500 ms. The subscribe event is posted every time, and the notify
        // dialog appears only when status is 1.
        TaskExecutor.postDelayed(() -> {
            EventBus.getDefault().post(new CourseSubscribeEvent(courseSubscribe));
            if (courseSubscribe.status == 1) {
                NotifyDialogConfig config = NotifyDialogConfig.createDefConfig(
                        "订阅课程",
                        AppContextHolder.getContext().getString(com.melritec.libnews.R.string.account_notify_follow_course),
                        new ArrayList<>(0));
                AccountService accountService = RouterTable.INSTANCE.openAccountService().getService();
                accountService.showNotify(config);
            }
        }, 500);


    }

    @JavascriptInterface
    public void lbTranslateHtml(Object object) {
        // The argument is ignored; the call only posts a TranslateEvent.
        EventBus.getDefault().post(new TranslateEvent());
    }

    @JavascriptInterface
    public void lbTranslateDialog(Object object, CompletionHandler completionHandler) {
        // On the UI thread, showTranslateDialog only resets comments and replies with the
        // operation-success message.
        mActivity.runOnUiThread(() -> showTranslateDialog(completionHandler));
    }

    @JavascriptInterface
    public String lbSwitchReadMode(Object object, CompletionHandler completionHandler) {
        // The reply is the method's return value, not a call to the completion handler.
        EventBus.getDefault().post(new ChangeModeEvent(null));
        return getHandlerSuccessJson(new Object());
    }

    @JavascriptInterface
    public void lbShowCustomAlert(Object object, CompletionHandler completionHandler) {
        // -1 marks a missing or non-integer "type" and leads to a params-error failure with no
        // code. Type 0 resets the comments and replies with an empty string; any other type sends
        // no reply.
        int type = -1;
        try {
            JSONObject json = (JSONObject) object;
            type = json.getInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (type == -1) {
            handlerFail(completionHandler, AppContextHolder.getContext().getString(R.string.common_params_error));
            return;
        }

        if (type == 0) {
            final CommentBuildService commentBuildService = MdCommentApi.instance.getCommentBuildService().get();
            if (commentBuildService != null) {
                commentBuildService.resetComments();
            }
            handlerObjectSuccess(completionHandler, "");
        }
    }

    private void showTranslateDialog(CompletionHandler completionHandler) {
        try {
            final CommentBuildService commentBuildService = MdCommentApi.instance.getCommentBuildService().get();
            if (commentBuildService != null) {
                commentBuildService.resetComments();
            }
            handlerObjectSuccess(completionHandler, AppContextHolder.getContext().getString(R.string.common_opt_success));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void lbShowNewsDetailSettingPanel(Object object) {
        EventBus.getDefault().post(new ShowNewsDetailSettingPanelEvent());
    }

    @JavascriptInterface
    public void lbShowSelectCapitalAccountDialog(Object object, CompletionHandler completionHandler) {
        // The dialog needs a support FragmentManager, so any other host makes this call return
        // silently.
        if (!(mActivity instanceof FragmentActivity)) {
            return;
        }

        FragmentManager supportFragmentManager = ((FragmentActivity) mActivity).getSupportFragmentManager();
        try {
            JSONObject json = (JSONObject) object;
            // "disableChannelList" is optional. For example, the list ["X"] with capital accounts
            // on channels X and Y disables only the X account in the dialog.
            ArrayList<String> disabledChannels = JsonUtils.jsonArrayToArrayList(json.optJSONArray("disableChannelList"));
            HashSet<BasicAccountItem> basicAccountItems = new HashSet<>();
            if (disabledChannels != null && disabledChannels.size() > 0) {
                List<CapitalAccountItem> capitals = RouterTable.INSTANCE.openAccountService().getService().getAllCapitals();
                for (CapitalAccountItem capital : capitals) {
                    if (disabledChannels.contains(capital.getAccount_channel())) {
                        basicAccountItems.add(new BasicAccountItem(capital.getAccount_channel(), capital.getAaid()));
                    }
                }
            }
            CapitalAccountSelectDialogFragment dialog = CapitalAccountSelectDialogFragment.createWithDisabledItems(AccountShowOption.Companion.setSwitchAccount(true).build(), null, basicAccountItems);
            // A missing "canLogout" defaults to 0, so logout-all is enabled only by an explicit 1.
            if (json.optInt("canLogout", 0) == 1) {
                dialog.enableLogoutAll();
            }
            dialog.show(supportFragmentManager);
            // The reply is sent only when the user selects an account, through onAccountSelected.
            dialog.setOnAccountSelectedCallback(accountItem -> onAccountSelected(completionHandler, accountItem));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Unit onAccountSelected(CompletionHandler completionHandler, CapitalAccountItem accountItem) {
        JSONObject json = new JSONObject();
        try {
            // The reply holds the selected channel, the account serialised as a JSON string nested
            // as a value, and the current currency code.
            json.put("currentAccountChannel", accountItem.getAccount_channel());
            json.put("currentAccount", JsonUtils.objectToJson(accountItem));
            json.put("currency", CurrencyManager.getInstance().getCurrentCurrency().getCurrency());
            handlerObjectSuccess(completionHandler, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @JavascriptInterface
    public void lbSubmitVote(Object object, CompletionHandler completionHandler) {
        String data = object.toString();
        // The vote is handled on the main thread because submitVote closes the activity.
        TaskExecutor.runOnMainThread(() -> submitVote(object, completionHandler));
    }

    private void submitVote(Object object, CompletionHandler completionHandler) {
        String data = object.toString();
        // An empty payload fails with code -3. Otherwise the raw string is posted as a
        // TopicVoteAddEvent and the activity closes, with no success reply.
        if (TextUtils.isEmpty(data)) {
            handlerFail(completionHandler, AppContextHolder.getContext().getString(R.string.common_params_error), -3);
            return;
        }
        EventBus.getDefault().post(new TopicVoteAddEvent(data));
        closeActivity();
    }

}
