/*
 * Styles one radio button; SingleCheckedGroup applies it to each new option.
 */
package com.zenrodor.project_util;

import com.zenrodor.util.MyRadioButton;

public interface ButtonStyler
{
	void apply(MyRadioButton btn);

}
