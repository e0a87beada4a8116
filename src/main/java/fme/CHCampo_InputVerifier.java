package fme;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

/**
 * Stores a field's text as the focus leaves it; keeps the focus in a field whose text its validator
 * refuses, and says why. editing is the table
 * whose cell is being edited, if any, so that clearing the form can cancel that edit first.
 */
class CHCampo_InputVerifier extends InputVerifier
{
  static JTable_Tip editing = null;

  CHCampo_Text campo;

  CHCampo_InputVerifier(CHCampo_Text campo)
  {
    this.campo = campo;
  }

  public boolean verify(JComponent input)
  {
    return campo.validar(campo.ler()) != null;
  }

  public boolean shouldYieldFocus(JComponent input)
  {
    if(campo.confirmar())
      return true;
    fmeFrame.aviso(campo.vld.msg);
    return false;
  }
}
