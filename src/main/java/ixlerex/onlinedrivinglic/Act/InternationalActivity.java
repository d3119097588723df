/*
 * Shows the international licence steps, documents and fee as HTML rendered into one TextView,
 * with a back arrow that closes the screen.
 */
package ixlerex.onlinedrivinglic.Act;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ixlerex.onlinedrivinglic.R;

public class InternationalActivity extends AppCompatActivity {

    ImageView back5;
    TextView t1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international);
        back5=findViewById(R.id.back5);
        // The listener calls onBackPressed, which here only calls finish() and skips super, so the
        // arrow and the system back key close the screen the same way.
        back5.setOnClickListener(new BackClickListener());

        t1=findViewById(R.id.t1);
        // To change the documents or the fee, edit this string; Html.fromHtml turns &nbsp; and
        // &amp; into a space and an ampersand.
        t1.setText(Html.fromHtml("<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step1:</h4>\n<h4 style=\"text-align: justify;\">For International Driving Licence, you need to have following things:</h4>\n<ul class=\"green\" style=\"text-align: justify;\">\n<li>\n<h4>Passport</h4>\n</li>\n<li>\n<h4>Visa</h4>\n</li>\n<li>\n<h4>Ticket</h4>\n</li>\n<li>\n<h4>Your Local Permanent Licence</h4>\n</li>\n<li>\n<h4>FIVE passport size photographs</h4>\n</li>\n</ul>\n<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step2:</h4>\n<h4 style=\"text-align: justify;\">You need to fill up a Form. Download the form&nbsp;&amp; fill up the necessary details.</h4>\n<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step3:</h4>\n<h4 style=\"text-align: justify;\">Also you need to fill up this Medical Form.&nbsp;</h4>\n<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step4:</h4>\n<h4 style=\"text-align: justify;\">Fees will be Rs. 500.</h4>\n<h4 style=\"text-align: justify;\">&nbsp;</h4>"));

    }
    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * Inner, not static, so it can call the enclosing Activity's onBackPressed.
     */
    class BackClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {onBackPressed();}
    }
}
