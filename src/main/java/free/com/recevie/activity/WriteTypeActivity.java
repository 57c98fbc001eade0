package free.com.recevie.activity;

/**
 * Shows the JIChubModel it gets as "type".
 */
public class WriteTypeActivity extends DbDetailActivity {
}
