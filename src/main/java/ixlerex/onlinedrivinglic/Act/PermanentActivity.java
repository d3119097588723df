/*
 * Shows a fixed, numbered list of steps for getting a permanent licence, rendered from inline HTML
 * into one text view. The back icon and the system back action both end the activity through the
 * same finish-only onBackPressed.
 */
package ixlerex.onlinedrivinglic.Act;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ixlerex.onlinedrivinglic.R;

public class PermanentActivity extends AppCompatActivity {
    ImageView back4;
    TextView contentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permanent);
        back4 = findViewById(R.id.back4);
        back4.setOnClickListener(new PermanentBackClickListener());
        contentText = findViewById(R.id.t1);

        // Html.fromHtml turns the heading and font markup into styled text. Entities such as
        // &nbsp; and &rsquo; are decoded rather than shown literally.
        contentText.setText(Html.fromHtml("<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step1:</h4>\n" +
                "<h4 style=\"text-align: justify;\">&nbsp;Download the&nbsp;Form. Take a print of this Form.</h4>\n" +
                "<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step2:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Fill up the necessary Details in this Form.</h4>\n" +
                "<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step3:</h4>\n" +
                "<h4 style=\"text-align: justify;\">Paste your passport size photograph (5cm x 6cm) on the form. DO NOT STAPLE. Keep couple of more photos with you.</h4>\n" +
                "<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step4:</h4>\n" +
                "<h4 style=\"text-align: justify;\">You already have paid the fees while obtaining The Learner&rsquo;s Licence. So, you need to bring those couple of fee receipts along with this filled form.</h4>\n" +
                "<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step5:</h4>\n" +
                "<h4 style=\"text-align: justify;\">That&rsquo;s it. All set for The Permanent Licence. Now you need to pass the driving test.&nbsp;</h4>\n" +
                "<h4 style=\"text-align: justify;\">&nbsp;</h4>"));
    }
    /**
     * Routes the back icon through onBackPressed, so both ways of leaving share one exit path.
     */
    class PermanentBackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
    /**
     * Calls finish() directly instead of the default back handling, so pressing back always closes
     * this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
