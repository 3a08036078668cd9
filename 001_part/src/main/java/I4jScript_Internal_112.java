/*
 * Marks the installation component with id 34 as selected each time the script runs, printing the
 * component first. It always reports true, so anything gated on this condition goes ahead.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallationComponentSetup;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_112 extends Script {
   private boolean eval(InstallerContext context, InstallAction action) throws Exception {
      InstallationComponentSetup component = context.getInstallationComponentById("34");
      System.out.println(component);
      component.setSelected(true);
      // The result does not depend on the component's state.
      return true;
   }

   protected Object evaluate(Object[] parameters) throws Exception {
      return PrimitiveWrapper.wrap(this.eval((InstallerContext)parameters[0], (InstallAction)parameters[1]));
   }
}
