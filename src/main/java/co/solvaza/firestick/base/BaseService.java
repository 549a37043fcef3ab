/*
 * Service base class that adds nothing to CommonBaseService; subclasses extend it directly.
 */
package co.solvaza.firestick.base;

import co.solvaza.library.views.base.CommonBaseService;

public class BaseService extends CommonBaseService {
}
