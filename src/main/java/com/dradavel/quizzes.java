/*
 * Shows a full-screen quiz screen with a name field and a button, and passes both the field and
 * this activity to a ToolClickListener. A second button gets its own ViewClickListener, and Back
 * simply finishes the activity.
 */
package com.dradavel;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import app.clicks.ToolClickListener;
import app.listeners.ViewClickListener;
import app.main.PlainActivity;

public class quizzes extends PlainActivity
{

    public static final int initialValue=0;

    @Override
    public void onBackPressed() {
        finish();
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, so this call
        // and the fullscreen flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.quizzes);

        getWindow().setStatusBarColor(getResources().getColor(R.color.toolbar_back));

        Button button =findViewById(R.id.button);
        EditText editName=findViewById(R.id.editName);
        button.setOnClickListener(new ToolClickListener(this,editName,7));

        Button upMenuBackButton=findViewById(R.id.upmenubackbutton);
        upMenuBackButton.setOnClickListener(new ViewClickListener(this,10));
    }
}
