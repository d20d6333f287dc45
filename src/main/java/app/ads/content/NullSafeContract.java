package app.ads.content;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * 非空安全契约接口
 * 参数默认非空
 *
 */
@ParametersAreNonnullByDefault
public interface NullSafeContract {
}
