/*
 * Mutable holder for a name, email, phone and address, each set and read on its own with no
 * checks.
 */
package app.model;

public class Contact {


    /**
     * All four start as null until their setters are called.
     */
    private String name, email, phone, address;

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
