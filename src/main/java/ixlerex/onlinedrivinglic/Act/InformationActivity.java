/*
 * Menu screen that opens the learner's, permanent or international licence screen for the tapped
 * entry, while its back image acts like the system back key. bindview() binds each view and makes
 * this Activity its click listener, and onClick picks the target screen by view id.
 */
package ixlerex.onlinedrivinglic.Act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ixlerex.onlinedrivinglic.R;

public class InformationActivity extends AppCompatActivity implements View.OnClickListener{
    ImageView back1;
    LinearLayout learners;
    LinearLayout permanent;
    LinearLayout international;
    public static  boolean rate=false;
    static int id;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        bindview();
    }


    /**
     * Must run after setContentView, since findViewById searches the inflated layout; an id
     * missing from it returns null and the setOnClickListener call then throws.
     */
    private void bindview() {

        back1=findViewById(R.id.back1);
        back1.setOnClickListener(this);
        learners=findViewById(R.id.learners);
        learners.setOnClickListener(this);
        permanent=findViewById(R.id.permanent);
        permanent.setOnClickListener(this);
        international=findViewById(R.id.international);
        international.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.back1:

                onBackPressed();

                break;
            case R.id.international:
                startActivity(new Intent(InformationActivity.this, InternationalActivity.class));

                break;
            case R.id.learners:
                startActivity(new Intent(InformationActivity.this, LearnersActivity.class));

                break;
            case R.id.permanent:
                startActivity(new Intent(InformationActivity.this, PermanentActivity.class));
                break;


        }
    }
}
