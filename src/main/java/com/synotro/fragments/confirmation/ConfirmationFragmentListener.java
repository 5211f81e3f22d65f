/*
 * Callback that receives a user and an email-or-mobile string to confirm the account.
 */
package com.synotro.fragments.confirmation;

import com.synotro.models.User;

public interface ConfirmationFragmentListener {
    void confirmAccount(User user , String emailOrMobile);
}
