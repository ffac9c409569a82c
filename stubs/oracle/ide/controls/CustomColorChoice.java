// Stand-in for oracle.ide.controls.CustomColorChoice: the IDE's colour choice button; holds only what this project calls.
package oracle.ide.controls;

import oracle.bali.ewt.chooser.color.ColorChoice;

public class CustomColorChoice extends ColorChoice {
}
