/*
 * Copies routing extras from a MainActivity's launch intent into its public fields, and keeps each
 * field's current value when the matching extra is absent.
 */
package global.melritec.app.android;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    // The three string fields check getExtras() for null before calling getString on the Bundle,
    // while position relies on getIntExtra, which takes its default directly.
    substitute.tab = substitute.getIntent().getExtras() == null ? substitute.tab : substitute.getIntent().getExtras().getString("tab", substitute.tab);
    substitute.notification = substitute.getIntent().getExtras() == null ? substitute.notification : substitute.getIntent().getExtras().getString("notification", substitute.notification);
    substitute.notificationId = substitute.getIntent().getExtras() == null ? substitute.notificationId : substitute.getIntent().getExtras().getString("notificationId", substitute.notificationId);
  }
}
