/*
 * Asks the user's saved security question and checks the typed answer before allowing a password
 * reset. The question and answer are read once from the AppSettings preferences in onCreate. A
 * press on Next with an empty field shows enter_ans. An exact match opens ForgotPasswordActivity,
 * and anything else shows mismatch.
 */
package com.zennolix.fingerprintlock.secureapp.vault.activities.AllActivities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.BaseSecurityAnswerBinding;

import app.lock.AppSettings;

import app.locale.LocaleHelper;

import com.zennolix.fingerprintlock.secureapp.vault.R;

public class SecurityQueActivity2 extends AppCompatActivity {
    public BaseSecurityAnswerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is read from the "NAME" preferences under "lan", defaulting to "en", and
        // applied before the layout is inflated.
        SharedPreferences sharedPreferences = getSharedPreferences("NAME",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String lan = sharedPreferences.getString("lan", "en");
        LocaleHelper.setLocale(SecurityQueActivity2.this, lan);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
       binding=  DataBindingUtil.setContentView(this, R.layout.activity_security_que2);

        String question = AppSettings.getInstance().prefs.getString("security_question", "");
        // Captured once at creation, and empty if no answer was ever saved.
        String answer = AppSettings.getInstance().prefs.getString("security_answer", "");
        binding.secQuestionText.setText(question);
        binding.nextIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.secAnswerEdit.getText().toString().length() == 0) {
                    Toast.makeText(SecurityQueActivity2.this, getResources().getText(R.string.enter_ans), Toast.LENGTH_SHORT).show();
                } else if (answer.equals(binding.secAnswerEdit.getText().toString())) {
                    startActivity(new Intent(SecurityQueActivity2.this, ForgotPasswordActivity.class));
                } else {
                    Toast.makeText(SecurityQueActivity2.this, getResources().getText(R.string.mismatch), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
