package com.zenrodor.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrodor.lscs.R;

/**
 * Dialog built on the activity given to setOwner, which has to be set before any instance
 * is created.
 */
public class MessageDialog extends Dialog {
	private String message;
	DialogCallback listener;
	private DialogType type;
	private static Activity ownerActivity;
	private String confirmText = "确定";
	private String cancelText = "取消";
	private String initialText;
	MyEditText inputView;
	public MessageDialog(String message, DialogType type, DialogCallback listener) {
		super(ownerActivity);
		this.listener = listener;
		this.type = type;
		this.message = message;
		// The title bar has to be removed here, before onCreate sets the content view.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	public void setInitialText(String initialText) {
		this.initialText = initialText;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.message_dialog);
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.content);
        
        View item;
        // Input dialogs show an edit box titled with the message. Other types show centred text
        // and leave inputView null, so OK then passes "".
        if(type == DialogType.DIALOG_INPUT) {
        	inputView = new MyEditText(getContext());
        	inputView.setTitle(message);
        	if(initialText != null) {
        		inputView.setText(initialText);
        	}
        	
        	item = inputView;
        }
        else {
        	TextView textView = new TextView(getContext());
            textView.setText(message);
            final float smallSize = AndroidUtils.getDimensionRes(R.dimen.font_normal_size);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallSize);
            textView.setTextColor(AndroidUtils.getColorRes(R.color.data));
            textView.setGravity(Gravity.CENTER);
            // Tip dialogs hide the confirm divider.
            if(type == DialogType.DIALOG_TIP) {
            	final View confirmDivider = findViewById(R.id.confirm_divider);
            	AndroidUtils.setViewGone(confirmDivider, true);
            }
            
            item = textView;
        }
        contentLayout.addView(item, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        
        Button confirmButton = (Button) findViewById(R.id.confirm);
        confirmButton.setText(confirmText);
        confirmButton.setOnClickListener(new OkClickListener(this));
        
        Button cancelButton = (Button) findViewById(R.id.cancel); 
        cancelButton.setText(cancelText);
        cancelButton.setOnClickListener(new CancelClickListener(this));
    }

	public static void setOwner(Activity activity) {
		ownerActivity = activity;
	}
}
