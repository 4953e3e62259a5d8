// Stand-in for AwesomeValidation's AwesomeValidation (com.basgeekball.awesomevalidation), which no
// registry here serves. Own code written from the app's callers, not the library's.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Checks text fields against regular expressions. validate() is true only when every registered
 * field's whole text matches its pattern; each failing field shows its error string, and each
 * passing field has its error cleared. Only the BASIC style exists here.
 */
public class AwesomeValidation {

    private final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
    }

    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        rules.add(new Rule(activity, viewId, pattern, errMsgId));
    }

    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            TextView field = rule.activity.findViewById(rule.viewId);
            if (rule.pattern.matcher(field.getText()).matches()) {
                field.setError(null);
            } else {
                field.setError(rule.activity.getString(rule.errMsgId));
                valid = false;
            }
        }
        return valid;
    }

    private static final class Rule {
        final Activity activity;
        final int viewId;
        final Pattern pattern;
        final int errMsgId;

        Rule(Activity activity, int viewId, Pattern pattern, int errMsgId) {
            this.activity = activity;
            this.viewId = viewId;
            this.pattern = pattern;
            this.errMsgId = errMsgId;
        }
    }
}
