/*
 * Shows the agreement layout in an untitled dialog and tracks two check states, both starting
 * unchecked. Each click on a checkbox updates its flag and redraws all three check images. The ok
 * button closes the dialog only when both flags are set, and it clears the cancel result. The
 * caller reads isCancel after dismissal to learn whether the user agreed.
 */
package kr.e777.daeriya.jang1110.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.DialogJoinAgreementBinding;
import kr.e777.daeriya.jang1110.util.Utils;

/**
 * Terms and privacy agreement asked before joining; the buttons are bound to onClick.
 */
public class DialogJoinAgreement extends Dialog
{
    private DialogJoinAgreementBinding binding;

    private boolean agreementFlag = false;
    private boolean privacyFlag = false;

    // Stays true unless both boxes are agreed and ok is pressed (cancel, back and outside touch leave it)
    private boolean cancel = true;

    public DialogJoinAgreement(Context context)
    {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogJoinAgreementBinding.inflate(LayoutInflater.from(context));
        // Lets the layout route its button clicks to this dialog's onClick.
        binding.setDialog(this);
        setContentView(binding.getRoot());
    }

    /**
     * True when the dialog was left without agreeing.
     */
    public boolean isCancel()
    {
        return cancel;
    }

    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.join_agree_all:
                // Checks both unless both are already checked, in which case it unchecks both. For
                // example, with agreement on and privacy off, !(true && false) is true, so both
                // become true.
                agreementFlag = privacyFlag = !(agreementFlag && privacyFlag);
                break;
            case R.id.join_agree_check01:
                agreementFlag = !agreementFlag;
                break;
            case R.id.join_agree_check02:
                privacyFlag = !privacyFlag;
                break;
            case R.id.join_agree_ok:
                if(agreementFlag && privacyFlag)
                {
                    cancel = false;
                    dismiss();
                }
                else
                {
                    Utils.toastShowing(getContext(), getContext().getString(R.string.alert_msg_service_agreement_text));
                }
                // Returns, like cancel, so the images are not redrawn; the ok button does not
                // change the flags.
                return;
            case R.id.join_agree_cancel:
                dismiss();
                return;
        }
        binding.joinAgreeCheck01.setBackgroundResource(agreementFlag ? R.drawable.ic_check_box_c : R.drawable.ic_check_box_u);
        binding.joinAgreeCheck02.setBackgroundResource(privacyFlag ? R.drawable.ic_check_box_c : R.drawable.ic_check_box_u);
        // The all box is drawn checked only when both boxes are checked.
        binding.joinAgreeAll.setBackgroundResource(agreementFlag && privacyFlag ? R.drawable.ic_check_box_c : R.drawable.ic_check_box_u);
    }
}
