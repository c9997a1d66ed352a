/*
 * A centered sign-out confirmation dialog using view binding. onCreate inflates the layout, sizes
 * the window to full width and content height, and wires the confirm button to notify the optional
 * SignOutListener and then dismiss, while cancel only dismisses. Because the listener field is
 * read inside the click handler, setSignOutListener may be called before or after show.
 */
package com.module.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.module.app.core.app.R;
import com.module.app.core.app.databinding.SignOutDialogBinding;

public final class SignOutDialog extends Dialog {
    private SignOutDialogBinding binding;

    /**
     * Stays null unless set; confirm then only dismisses.
     */
    private SignOutListener mSignOutListener;

    public final void setSignOutListener(SignOutListener signOutListener) {
        this.mSignOutListener = signOutListener;
    }


    public SignOutDialog(Context context) {
        super(context, R.style.CustomDialog);//注意设置主题样式
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is null until onCreate runs.
        binding = SignOutDialogBinding.inflate(getLayoutInflater());//使用binding
        setContentView(binding.getRoot());
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);//设置居中显示
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        binding.signOutSure.setOnClickListener(new View.OnClickListener() {//给按钮点击事件
            @Override
            public void onClick(View v) {
                if (mSignOutListener !=null){
                    mSignOutListener.onConfirm();
                }
                dismiss();//消失
            }
        });

        binding.signOutCancel.setOnClickListener(new View.OnClickListener() {//给按钮点击事件
            @Override
            public void onClick(View v) {
                dismiss();//消失
            }
        });

    }

    /**
     * Invoked only from the confirm button, just before dismiss.
     */
    public interface SignOutListener{
        void onConfirm();
    }
}
