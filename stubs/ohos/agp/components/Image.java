// Stand-in for the HarmonyOS class ohos.agp.components.Image.
package ohos.agp.components;

import ohos.app.Context;

public class Image extends Component {
    public Image(Context context, AttrSet attrSet) {
        super(context, attrSet);
    }
}
