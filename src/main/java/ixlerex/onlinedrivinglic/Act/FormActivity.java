/*
 * Shows a screen with a back button and two form entries. Tapping an entry opens WebViewActivity
 * with a heading and a link extra for the document to show, and going back closes the screen and
 * sets the static rate flag.
 */
package ixlerex.onlinedrivinglic.Act;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ixlerex.onlinedrivinglic.R;

public class FormActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView back8;

    /**
     * Static, so it is shared by every instance and outlives this Activity; it starts false and is
     * set true only by onBackPressed here.
     */
    public static boolean rate =false;
    LinearLayout form1;
    LinearLayout form2;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);

        bindview();
    }

    private void bindview() {


        back8=findViewById(R.id.back8);
        back8.setOnClickListener(this);

        form1=findViewById(R.id.form1);
        form1.setOnClickListener(this);
        form2=findViewById(R.id.form2);
        form2.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.back8:


                onBackPressed();

                break;
            case R.id.form1:

                // Both entries use the extra keys "heading" and "link"; a new entry needs its own
                // view id, a case here and the same two keys.
                Intent form1Intent= new Intent(FormActivity.this, WebViewActivity.class);
                form1Intent.putExtra("heading","Form1");
                form1Intent.putExtra("link","https://docs.google.com/gview?embedded=true&url=http://chdtransport.gov.in/Forms/Form2.pdf");
                startActivity(form1Intent);
                break;

            case R.id.form2:

                Intent form2Intent= new Intent(FormActivity.this, WebViewActivity.class);
                form2Intent.putExtra("heading","Form2");
                form2Intent.putExtra("link","https://docs.google.com/gview?embedded=true&url=http://megtransport.gov.in/pdf/form4.pdf");
                startActivity(form2Intent);
                break;


        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Set after super.onBackPressed(), which by default finishes the Activity, so the flag
        // flips as the screen closes.
        rate=true;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
