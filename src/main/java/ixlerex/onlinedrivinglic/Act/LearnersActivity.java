/*
 * Shows the learner's licence steps, required proofs and fee as HTML rendered into one TextView,
 * with a back arrow that closes the screen. All content is set once in onCreate, which runs again
 * whenever the Activity is recreated, for example after a rotation.
 */
package ixlerex.onlinedrivinglic.Act;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ixlerex.onlinedrivinglic.R;

public class LearnersActivity extends AppCompatActivity {

    ImageView back3;
    TextView t1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learners);
        // findViewById returns null if the layout lacks back3, and the next line would then throw
        // a NullPointerException and stop onCreate.
        back3=findViewById(R.id.back3);
        back3.setOnClickListener(new BackClickListener());

        t1=findViewById(R.id.t1);
        // To change the steps, proofs or fee, edit this string. Entities such as &rsquo; and
        // &ldquo; are decoded by Html.fromHtml. Only tags Html supports affect the look, so class
        // attributes such as "green" and "orange" colour nothing. The #FB8220 font tags are what
        // colour the step labels.
        t1.setText(Html.fromHtml("<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step1:</h4>\n<h4 style=\"text-align: justify;\">Register.&nbsp;</h4>\n<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step2:</h4>\n<h4 style=\"text-align: justify;\">Fill the form shown to you on the system only when the Application Number is generated. Boxes marked with &lsquo;*&rsquo; in RED color are mandatory and should be filled in without fail.</h4>\n<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step3:</h4>\n<h4 style=\"text-align: justify;\">Once you fill up the necessary details, press &ldquo;Submit&rdquo; button.Then a message will be displayed as &ldquo;Your Application is Saved Successfully&rdquo;. You should note down the Application No. before submitting the form.</h4>\n<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step4:</h4>\n<h4 style=\"text-align: justify;\">Once done with the Form now you need to fix an appointment for the Learner&rsquo;s Licence Test. To fix the meeting choose &ldquo;Appointment for LL Test&rdquo; under the &ldquo;Online Transaction with Sarathi&rdquo; Section.</h4>\n<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step5:</h4>\n<h4 style=\"text-align: justify;\">After clicking on that Link, you&rsquo;ll see &ldquo;LL Slot Booking&rdquo; option in the navigation Bar. Choose &ldquo;LL Test For Online Applicants&rdquo; thereafter. You&rsquo;ll require Application Form number &amp; Birthdate in order to login to fix the Test timings.</h4>\n<h4 style=\"text-align: justify;\"><font color=\"#FB8220\">Step6:</h4>\n<h4 style=\"text-align: justify;\">Choose the appropriate date-time of your convenience &amp; be there with the following proofs along with the printout of your appointment letter.</h4>\n<h4 class=\"singleLine\" style=\"text-align: justify;\">-&nbsp;<span class=\"orange\">Any one&nbsp;</span>of the Follwing&nbsp;<strong>Residential proofs</strong>&nbsp;is valid</h4>\n<ol style=\"text-align: justify;\">\n<ol>\n<ul class=\"green\">\n<li>\n<h4>Passport</h4>\n</li>\n<li>\n<h4>Light Bill</h4>\n</li>\n<li>\n<h4>Election Card</h4>\n</li>\n<li>\n<h4>Life Insurance Policy</h4>\n</li>\n</ul>\n</ol>\n</ol>\n<h4 class=\"singleLine\" style=\"text-align: justify;\">-&nbsp;<span class=\"orange\">Any one&nbsp;</span>of the Follwing&nbsp;<strong>Age related proofs</strong>&nbsp;is valid</h4>\n<ol style=\"text-align: justify;\">\n<ol>\n<ul class=\"green\">\n<li>\n<h4>School Leaving Certificate</h4>\n</li>\n<li>\n<h4>Birth Certificate</h4>\n</li>\n</ul>\n</ol>\n</ol>\n<h4 class=\"singleLine\" style=\"text-align: justify;\">You also need to bring Original Copies of your prefered proofs along with the photocopies. Original copies will be returned to you.</h4>\n<h4 class=\"singleLine\" style=\"text-align: justify;\"><font color=\"#FB8220\">Step7:</h4>\n<h4 class=\"singleLine\" style=\"text-align: justify;\">You&rsquo;ll have to pay Rs.385. This includes your Learning Licence &amp; Permanent Licence for Two wheeler with gear as well as LMV(four-wheeler) NON-TRANSPORT.</h4>"));
    }

    /**
     * Calls finish() directly instead of super.onBackPressed(), so the screen closes the same way
     * from the system back key and from back3.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * Inner, not static, so each instance holds the enclosing Activity and can call its
     * onBackPressed.
     */
    class BackClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {onBackPressed();}
    }
}
