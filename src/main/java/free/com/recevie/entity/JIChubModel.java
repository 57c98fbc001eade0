package free.com.recevie.entity;

/**
 * A writing type: its title names it and its content describes it.
 */
public class JIChubModel extends DataModel {
}
