/*
 * A centered confirmation dialog for clearing a cache, built with view binding. onCreate inflates
 * the binding, makes the window full width and content height, then wires confirm to call the
 * optional ClearCacheListener before dismissing and cancel to dismiss only. The listener is read
 * at click time, so it can be set at any point before the confirm tap.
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
import com.module.app.core.app.databinding.ClearCacheDialogBinding;

public final class ClearCacheDialog extends Dialog {
    private ClearCacheDialogBinding binding;

    /**
     * Null until setClearCacheListener is called; a confirm tap without a listener just closes the
     * dialog.
     */
    private ClearCacheListener mClearCacheListener;

    public final void setClearCacheListener(ClearCacheListener clearCacheListener) {
        this.mClearCacheListener = clearCacheListener;
    }


    public ClearCacheDialog(Context context) {
        super(context, R.style.CustomDialog);//注意设置主题样式
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created only when the dialog is first created, so its views cannot be
        // reached before then.
        binding = ClearCacheDialogBinding.inflate(getLayoutInflater());//使用binding
        setContentView(binding.getRoot());
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);//设置居中显示
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        binding.clearCacheSure.setOnClickListener(new View.OnClickListener() {//给按钮点击事件
            @Override
            public void onClick(View v) {
                if (mClearCacheListener !=null){
                    mClearCacheListener.onConfirm();
                }
                dismiss();//消失
            }
        });

        binding.clearCacheCancel.setOnClickListener(new View.OnClickListener() {//给按钮点击事件
            @Override
            public void onClick(View v) {
                dismiss();//消失
            }
        });

    }

    /**
     * Called once per confirm tap, before the dialog is dismissed.
     */
    public interface ClearCacheListener{
        void onConfirm();
    }
}
