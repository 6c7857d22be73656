/*
 * Holds the texts Class.toString() gives for the Swing widget classes and for the Custom widget
 * subclasses, such as "class javax.swing.JTextField", to compare with a component's
 * getClass().toString().
 */
package com.fendenor.tocf.commongui;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Class names as Class.toString() gives them, to recognise the widgets of a panel.
 */
public class Constants
{
	public static final String CLS_TXTFIELD = JTextField.class.toString();
	public static final String CLS_CHECKBOX = JCheckBox.class.toString();
	public static final String CLS_COMBOBOX = JComboBox.class.toString();
	public static final String CLS_BUTTON = JButton.class.toString();

	/**
	 * Each subclass gives its own name, so a CustomTxtField matches CCLS_TXTFIELD1 and not
	 * CLS_TXTFIELD.
	 */
	public static final String CCLS_LABEL1 = CustomLabel.class.toString();
	public static final String CCLS_TXTFIELD1 = CustomTxtField.class.toString();
	public static final String CCLS_CHECKBOX1 = CustomCheckBox.class.toString();
	public static final String CCLS_COMBOBOX1 = CustomComboBox.class.toString();
	public static final String CCLS_BUTTON1 = CustomButton.class.toString();
}
