/*
 * Holds the feedback form for two-way binding and checks it on submit. It then sends it through
 * UserUtil.feedBack and answers the result with toasts, closing the page only on success.
 */
package com.zalrotia.adcommon.ui.activity;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zalrotia.adcommon.base.TitleViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.ToastUtils;

/**
 * Feedback page: the text and the sender's phone or e-mail, sent on submit.
 */
public class FeedBackViewModel extends TitleViewModel {

    public ObservableField<String> inputContent = new ObservableField<>("");

    public ObservableField<String> phoneEmailContent = new ObservableField<>("");

    /**
     * Field initializers run before the constructor, but the action only calls submit when the
     * bound button is clicked.
     */
    public BindingCommand sumbitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submit();
        }
    });

    public FeedBackViewModel(@NonNull Application application) {
        super(application);
        // Replaces backClick, inherited from TitleViewModel, after super has run, so the title
        // bar's back control closes this page.
        backClick = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    /**
     * Refuses empty feedback with a toast; otherwise sends it, thanks the user and closes the page.
     */
    private void submit() {
        String content = inputContent.get();
        // Whitespace-only text counts as empty. The trimmed text is what gets sent, while the
        // contact field goes out untrimmed and may be empty.
        if (content == null || TextUtils.isEmpty(content.trim())) {
            ToastUtils.show("请输入反馈内容");
            return;
        }
        UserUtil.feedBack(content.trim(), phoneEmailContent.get(), new UserUtil.CallBack() {
            @Override
            public void onSuccess() {
                ToastUtils.show("提交成功，感谢您的反馈");
                finish();
            }

            @Override
            public void onFail() {
                ToastUtils.show("提交失败，请稍后重试");
            }

            @Override
            public void loginFial() {
            }
        });
    }
}
