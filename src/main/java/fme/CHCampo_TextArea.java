/*
 * A multi-line field with no validator. Every character the user inserts or removes is stored at
 * once, which marks the form dirty and calls the record's on_update.
 */
package fme;

import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class CHCampo_TextArea extends CHCampo
{
  JTextArea comp;

  CHCampo_TextArea(String tag, JTextArea comp, CBRegisto reg)
  {
    super(tag, reg);
    this.comp = comp;
    comp.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { alterado(); }
      public void removeUpdate(DocumentEvent e) { alterado(); }
      public void changedUpdate(DocumentEvent e) {}
    });
  }

  void alterado()
  {
    // mostrar's setText also fires these events, and skipping them here keeps the value from being
    // stored twice.
    if(!a_mostrar)
      guardar(ler());
  }

  void mostrar()
  {
    comp.setText(v);
    comp.setCaretPosition(0);
  }

  String ler()
  {
    return comp.getText();
  }
}
