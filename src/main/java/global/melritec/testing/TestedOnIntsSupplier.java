/*
 * Supplies JUnit Theories parameter values from a @TestedOn annotation. Each int in its ints()
 * array becomes one PotentialAssignment named "ints", in array order, and an empty array yields an
 * empty list.
 */
package global.melritec.testing;

import java.util.ArrayList;
import java.util.List;

import org.junit.experimental.theories.ParameterSignature;
import org.junit.experimental.theories.ParameterSupplier;
import org.junit.experimental.theories.PotentialAssignment;
import org.junit.experimental.theories.suppliers.TestedOn;

public class TestedOnIntsSupplier extends ParameterSupplier {

    @Override
    public List<PotentialAssignment> getValueSources(ParameterSignature sig) {
        List<PotentialAssignment> list = new ArrayList<PotentialAssignment>();
        for (int i : sig.getAnnotation(TestedOn.class).ints()) {
            list.add(PotentialAssignment.forValue("ints", i));
        }
        return list;
    }
}
